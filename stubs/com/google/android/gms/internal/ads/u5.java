// Stand-in for the Mobile Ads client core: its context and options.
package com.google.android.gms.internal.ads;

import adconfig.ClientOptions;

import android.content.Context;

public final class u5 {
    public final Context context;
    public final ClientOptions options;

    private u5(Context context, ClientOptions options) {
        this.context = context;
        this.options = options;
    }

    public static u5 u(Context context, ClientOptions options) {
        return new u5(context.getApplicationContext(), options);
    }
}
