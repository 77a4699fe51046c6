/*
 * Wraps a CancellableTask for a SyncLock, passing dispatch, context, resumption and cancellation
 * straight through. Only intercept adds behaviour: it hands the delegate a ReleaseHandler built
 * from the owner lock and this wrapper, and clears the lock's OWNER field when the delegate
 * returns a token.
 */
package app.draw;

import app.context.ExecutionContext;

import app.coroutines.CancellableTask;
import app.coroutines.ReleaseHandler;
import app.coroutines.Resumable;
import app.coroutines.SegmentWaiter;

import app.functions.CancelCallback;

import app.segments.SegmentNode;

import app.symbols.NamedToken;
import kotlin.Unit;

public final class ContinuationDelegate implements Resumable, SegmentWaiter {
    public final SyncLock owner;
    public final CancellableTask delegate;

    public ContinuationDelegate(SyncLock owner, CancellableTask delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void dispatch(SegmentNode segment, int completionResult) {
        this.delegate.dispatch(segment, completionResult);
    }

    @Override
    public final ExecutionContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final NamedToken intercept(Object completionCause, CancelCallback onCancellation) {
        // Any completion value that is not a Unit throws ClassCastException here.
        Unit value = (Unit) completionCause;
        SyncLock lock;
        // The caller's onCancellation is not forwarded; the delegate gets the handler tied to the
        // owner lock instead.
        ReleaseHandler handler = new ReleaseHandler(lock = this.owner, this);
        NamedToken token = this.delegate.intercept(value, handler);
        // Only a non-null token resets the lock's owner to null; a null token leaves the owner as
        // it was.
        if (token != null) {
            SyncLock.OWNER.set(lock, null);
        }
        return token;
    }

    @Override
    public final void cancel(Object cause) {
        this.delegate.cancel(cause);
    }
}
