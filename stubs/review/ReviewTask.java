// Stand-in for Play review's service calls: kind 0 asks the service for the review flow, kind 1 binds the bridge and then runs kind 0.
package review;

import android.app.PendingIntent;
import android.os.Bundle;

import service.ServiceBridge;

import tasks.TaskCompletionSource;

public final class ReviewTask implements Runnable {
    private final Object owner;
    private final TaskCompletionSource source;
    private final Object inner;
    private final int kind;

    public ReviewTask(Object owner, TaskCompletionSource source, Object inner, int kind) {
        this.owner = owner;
        this.source = source;
        this.inner = inner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((ServiceBridge) owner).connect();
            ((Runnable) inner).run();
            return;
        }
        ReviewManagerImpl manager = (ReviewManagerImpl) owner;
        Bundle reply = manager.bridge.requestInAppReview(manager.packageName);
        PendingIntent confirmation = reply.getParcelable("confirmation_intent");
        source.trySetResult(new ReviewDataImpl(confirmation, reply.getBoolean("is_no_op")));
    }
}
