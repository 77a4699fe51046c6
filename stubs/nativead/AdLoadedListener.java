// Stand-in for the Mobile Ads NativeAd.OnNativeAdLoadedListener.
package nativead;

import com.google.android.gms.internal.ads.jc;

public interface AdLoadedListener {
    void onAdLoaded(jc ad);
}
