// Stand-in for the Mobile Ads flag set: the flags the loader and the signal collector read.
package com.google.android.gms.internal.ads;

import android.content.Context;

import flags.FlagRegistry;

public final class i8 {
    public static final I8 sb = new I8("gads:load_in_background:executor", Boolean.TRUE);
    public static final I8 U9 = new I8("gads:signals:webview_init_retry:enabled", Boolean.TRUE);
    public static final I8 V9 = new I8("gads:signals:webview_init_retry:limit", 3);

    /** Makes the flags ready for reading, once, with the application's context. */
    public static void a(Context context) {
        FlagRegistry registry = FlagRegistry.instance;
        if (registry.context == null) {
            registry.context = context.getApplicationContext();
        }
    }
}
