// Stand-in for the Mobile Ads NativeAd: a() destroy, b() body, c() call to action, d() headline, e() icon.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.Zj;

public abstract class NativeAd {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Zj e();
}
