// Stand-in for the Mobile Ads client handle that wraps a client core.
package com.google.android.gms.internal.ads;

public final class v5 {
    public final u5 client;

    public v5(u5 client) {
        this.client = client;
    }
}
