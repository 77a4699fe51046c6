// Stand-in for the Mobile Ads client flags: x() gives the default set.
package com.google.android.gms.internal.ads;

public final class F4 {
    public static final int SIGNALS = 1;
    public static final int NATIVE_ADS = 2;

    public static int x() {
        return SIGNALS | NATIVE_ADS;
    }
}
