// Stand-in for the Mobile Ads NativeAd: destroy, body, call to action, headline and icon.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.Zj;

public abstract class NativeAd {
    public abstract void destroy();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract Zj getIcon();
}
