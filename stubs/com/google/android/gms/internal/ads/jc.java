// Stand-in for the Mobile Ads internal native ad: the served ad's assets.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class jc extends NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Zj icon;
    private boolean destroyed;

    public jc(String headline, String body, String callToAction, Drawable icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon != null ? new Zj(icon) : null;
    }

    /** A fresh ad with the same assets, as each load hands out its own. */
    public jc copy() {
        return new jc(headline, body, callToAction, icon != null ? icon.n : null);
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public Zj getIcon() {
        return icon;
    }
}
