// Stand-in for the Mobile Ads request context: the app's context and the client settings.
package adsupport;

import adconfig.ClientOptions;

import android.content.Context;

public final class AdRequestContext {
    public final Context context;
    public final ClientOptions settings;

    public AdRequestContext(Context context, ClientOptions settings) {
        this.context = context;
        this.settings = settings;
    }
}
