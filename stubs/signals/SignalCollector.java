// Stand-in for the Mobile Ads signal generator: initializes its webview and reports through MultiTypeHelper o/x.
package signals;

import app.core.MultiTypeHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import util.EventReporter;

public final class SignalCollector {
    public final EventReporter eventSink = new EventReporter();
    public final AtomicInteger retryCounter = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();
    private final Callable<InitResult> initializer;

    public SignalCollector(Callable<InitResult> initializer) {
        this.initializer = initializer;
    }

    /** Runs the webview initialization once more; success goes to o, failure to x (which may retry). */
    public void retryInitialization() {
        MultiTypeHelper callback = new MultiTypeHelper(26, this);
        InitResult result;
        try {
            result = initializer.call();
        } catch (Exception e) {
            callback.x(e);
            return;
        }
        callback.o(result);
    }
}
