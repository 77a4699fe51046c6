// Stand-in for the Mobile Ads future callback: o on success, x on failure.
package com.google.android.gms.internal.ads;

public interface Lx {
    void o(Object result);

    void x(Throwable error);
}
