package app.core;

import boundary.BoundaryCasts;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Reaches the installed WebView's support-library glue and asks it for its features. A WebView
 * without the glue supports none.
 */
public final class FeatureProvider {
    /**
     * Connects once, when the class initializes; if that lookup fails, source stays null for the
     * life of the process.
     */
    public static final FeatureProvider INSTANCE = new FeatureProvider(connect());

    /** Null when the WebView has no glue. */
    public final WebViewProviderSource source;

    public FeatureProvider(WebViewProviderSource source) {
        this.source = source;
    }

    public String[] getFeatures() {
        // Without glue this is an empty array, not null, so callers can iterate it directly.
        return source == null ? new String[0] : source.getWebViewFeatures();
    }

    private static WebViewProviderSource connect() {
        try {
            ClassLoader loader = TracingHelper.getWebViewClassLoader();
            // A host without a WebView (Robolectric) gives no loader; the glue is then looked up
            // beside this class.
            if (loader == null) {
                loader = FeatureProvider.class.getClassLoader();
            }
            // Passing false delays class initialization only until the static invoke below runs.
            Object factory = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
                    .getDeclaredMethod("createWebViewProviderFactory").invoke(null);
            return new MultiTypeHelper(0, BoundaryCasts.castTo(WebViewProviderFactoryBoundaryInterface.class,
                    (InvocationHandler) factory));
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
