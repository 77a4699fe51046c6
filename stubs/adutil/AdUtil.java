// Stand-in for the Mobile Ads utilities: resolve gives a scheme-less link the https scheme.
package adutil;

import android.net.Uri;

public final class AdUtil implements AdUtilProvider {
    public static final AdUtil shared = new AdUtil();

    @Override
    public AdUtil get() {
        return this;
    }

    public static Uri resolve(Uri uri) {
        return uri.getScheme() == null ? uri.buildUpon().scheme("https").build() : uri;
    }
}
