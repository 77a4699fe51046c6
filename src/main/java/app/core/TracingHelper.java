/*
 * Static wrappers over WebView tracing and process-level WebView calls: getting the
 * TracingController, checking and stopping tracing, and reading the WebView class loader and
 * looper.
 */
package app.core;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import app.ui.text.TracingConfigFactory;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import webkitcompat.TracingSettings;

public abstract class TracingHelper {
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(final WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(final TracingController tracingController) {
        return tracingController.isTracing();
    }

    /**
     * The platform requires this before the first WebView in the process is initialized, or it
     * throws IllegalStateException.
     */
    public static void setDataDirectorySuffix(final String dataDirectorySuffix) {
        WebView.setDataDirectorySuffix(dataDirectorySuffix);
    }

    public static void start(final TracingController tracingController, final TracingSettings newTracingControllerBoundaryInterfaceInvocationHandler) {

        TracingConfigFactory.create();
        throw null;
    }

    public static boolean stopTracing(final TracingController tracingController, final OutputStream outputStream, final Executor executor) {
        // Trace data is written to the stream through the executor; false means tracing was not
        // running.
        return tracingController.stop(outputStream, executor);
    }
}
