package app.coroutines;

import app.draw.ContinuationDelegate;
import app.draw.RenderLambda;
import app.draw.SyncLock;
import app.functions.CancelCallback;

/** Gives the lock back when the waiter it was handed to is cancelled before it could run. */
public final class ReleaseHandler implements CancelCallback {
    public final SyncLock lock;
    public final ContinuationDelegate waiter;

    public ReleaseHandler(SyncLock lock, ContinuationDelegate waiter) {
        this.lock = lock;
        this.waiter = waiter;
    }

    @Override
    public Object invoke(Object cause) {
        // The waiter locked without an owner, so the lock is released as owned by null.
        SyncLock.OWNER.set(lock, null);
        // Returns whatever the release produces for this cause.
        return new RenderLambda(lock, waiter).invoke(cause);
    }
}
