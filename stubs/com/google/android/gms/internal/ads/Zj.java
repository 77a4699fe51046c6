// Stand-in for the Mobile Ads NativeAd.Image: the icon drawable is field n.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class Zj {
    public final Drawable n;

    public Zj(Drawable drawable) {
        this.n = drawable;
    }
}
