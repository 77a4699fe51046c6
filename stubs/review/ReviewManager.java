// Stand-in for Play review's ReviewManager (kind 0); kind 1 is the listener that releases the service bridge when a request ends.
package review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import service.ServiceBridge;

import tasks.CompletionListener;
import tasks.PendingTask;

public final class ReviewManager extends ReviewController implements CompletionListener {
    public final Object delegate;
    public final int kind;
    private final Object extra;

    public ReviewManager(Object delegate, int kind, Object extra) {
        super(kind == 0 ? extra : null);
        this.delegate = delegate;
        this.kind = kind;
        this.extra = extra;
    }

    public static ReviewManager create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new ReviewManager(new ReviewManagerImpl(app), 0, new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onComplete(PendingTask task) {
        if (kind == 1) {
            ((ServiceBridge) delegate).release(extra);
        }
    }
}
