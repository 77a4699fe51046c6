package app.ui.text;

import android.webkit.TracingConfig;

/** Starts the platform tracing configuration that a support-library one is copied into. */
public final class TracingConfigFactory {
    public static TracingConfig.Builder create() {
        // A new builder on every call, so callers never share one.
        return new TracingConfig.Builder();
    }
}
