// Stand-in for the system WebView's support-library glue, which Robolectric lacks: a plain provider
// factory that reports the feature names in supportedFeatures.
package org.chromium.support_lib_glue;

import java.lang.reflect.InvocationHandler;

public final class SupportLibReflectionUtil {
    /** The feature names this WebView reports (none unless set). */
    public static String[] supportedFeatures = {};

    public static InvocationHandler createWebViewProviderFactory() {
        // Every call here throws, unlike the system WebView's providers.
        InvocationHandler provider = (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
        };
        return (proxy, method, args) -> {
            switch (method.getName()) {
                case "getSupportedFeatures":
                    return supportedFeatures.clone();
                case "createWebView":
                case "getStatics":
                    return provider;
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        };
    }
}
