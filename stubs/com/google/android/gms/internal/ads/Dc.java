// Stand-in for the Mobile Ads loader: serves the ad set in AdsRuntime.servedAd, or fails with no fill.
package com.google.android.gms.internal.ads;

import adcallback.LoadCallback;

import adevents.AdLoadError;

import adsruntime.AdsRuntime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Dc {
    public final Context context;
    public final int format;
    public final Object payload;

    public Dc(Context context, int format, Object payload) {
        this.context = context;
        this.format = format;
        this.payload = payload;
    }

    /** Loads the ad and tells the callback on the main thread. */
    public void l(LoadCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> l(callback));
            return;
        }
        jc served = AdsRuntime.servedAd;
        if (served == null) {
            callback.events.onAdFailedToLoad(new AdLoadError(AdLoadError.NO_FILL, "No fill.", "com.google.android.gms.ads"));
        } else {
            callback.loaded.onAdLoaded(served.copy());
        }
    }
}
