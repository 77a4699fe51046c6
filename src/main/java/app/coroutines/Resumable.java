package app.coroutines;

import app.context.ExecutionContext;
import app.functions.CancelCallback;
import app.symbols.NamedToken;

/** A suspended caller that can be resumed once, or cancelled. */
public interface Resumable {
    ExecutionContext getContext();

    /**
     * Completes the caller with result, unless it has already completed or been cancelled.
     */
    void resumeWith(Object result);

    /** Claims the resumption with value; returns null when the caller was already resumed or cancelled. */
    NamedToken intercept(Object value, CancelCallback onCancellation);

    /**
     * Does nothing once the caller has completed.
     */
    void cancel(Object cause);
}
