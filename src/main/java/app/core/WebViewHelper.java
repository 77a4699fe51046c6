/*
 * Static wrappers over WebView and WebSettings calls for the current WebView package, the
 * installed chrome and view clients, and the safe-browsing setting.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class WebViewHelper {
    public static PackageInfo getCurrentWebViewPackage() {
        // Can be null when no WebView package is available; AlgorithmicDarkeningFeature uses it on
        // Android 8 and 9 and treats null as unsupported.
        return WebView.getCurrentWebViewPackage();
    }

    public static boolean getSafeBrowsingEnabled(final WebSettings webSettings) {
        return webSettings.getSafeBrowsingEnabled();
    }

    public static WebChromeClient getWebChromeClient(final WebView webView) {
        return webView.getWebChromeClient();
    }

    public static WebViewClient getWebViewClient(final WebView webView) {
        return webView.getWebViewClient();
    }

    public static void setSafeBrowsingEnabled(final WebSettings webSettings, final boolean setSafeBrowsingEnabled) {
        webSettings.setSafeBrowsingEnabled(setSafeBrowsingEnabled);
    }
}
