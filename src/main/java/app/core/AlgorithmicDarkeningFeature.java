/*
 * Decides whether algorithmic darkening can be used. The SDK gate needs Android 13 or later.
 * Support first needs the base name check, then either Android 10 or later, or a WebView package
 * whose version name starts with a major number of at least 105.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import webkitcompat.WebViewPackageLookup;

public final class AlgorithmicDarkeningFeature extends Feature {

    /**
     * Matches only the leading digits, so "105.0.1" yields "105".
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");
    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }


    @Override
    public final boolean isEnabledBySdk() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    @Override
    public final boolean isSupported() {
        if(!super.isSupported()) return false;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        int flags = WebViewPackageLookup.flags;
        PackageInfo webViewPackageInfo = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webViewPackageInfo = WebViewHelper.getCurrentWebViewPackage();
        } else {
            try {
                webViewPackageInfo = WebViewPackageLookup.getLoadedPackageInfo();
            } catch(ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
            }
        }
        // Null when no package is found or the reflective lookup threw, so support is denied.
        if(webViewPackageInfo == null) {
            return false;
        }
        Matcher matcher = this.versionPattern.matcher(webViewPackageInfo.versionName);
        // A version name with no leading digits fails find() and gives false; "104.9" parses to
        // 104 and also fails the 105 threshold.
        return matcher.find() && Integer.parseInt(webViewPackageInfo.versionName.substring(matcher.start(),matcher.end())) >= 105;
    }
}
