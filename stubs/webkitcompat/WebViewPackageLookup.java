// Stand-in for androidx.webkit's WebViewCompat lookup of the loaded WebView package before API 26.
package webkitcompat;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;

public final class WebViewPackageLookup {
    /** Package lookup flags (none). */
    public static int flags;

    public static PackageInfo getLoadedPackageInfo()
            throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }
}
