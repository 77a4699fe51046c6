// Stand-in for the Mobile Ads runtime; servedAd is the ad service's setting (null: no fill).
package adsruntime;

import com.google.android.gms.internal.ads.jc;

import util.EventReporter;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    /** The ad the stand-in service serves to every load; set by tests and the launcher. */
    public static volatile jc servedAd;

    public final EventReporter errorReporter = new EventReporter();
}
