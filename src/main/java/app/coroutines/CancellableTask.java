/*
 * Each change of state happens under this object's monitor and only from ACTIVE or CLAIMED, so
 * completion is called at most once, and always outside the lock. resumeWith finishes directly,
 * intercept finishes later on the executor, and cancel ends in CANCELLED, passing the cause itself
 * to completion.
 */
package app.coroutines;

import app.context.ExecutionContext;
import app.functions.CancelCallback;
import app.segments.SegmentNode;
import app.symbols.NamedToken;

import java.util.function.Consumer;

/**
 * A suspended caller that is resumed at most once: intercept claims the resumption and runs it on
 * the context's executor; cancel before that frees its queue slot, and cancel after the claim but
 * before the run hands the cause to the callback given with the claim.
 */
public class CancellableTask implements Resumable, SegmentWaiter {
    static final NamedToken RESUMED = new NamedToken("RESUMED", 1);
    private static final int ACTIVE = 0, CLAIMED = 1, DONE = 2, CANCELLED = 3;

    public final ExecutionContext context;
    private final Consumer<Object> completion;
    private int state = ACTIVE;
    private SegmentNode segment;
    private int index;
    private CancelCallback onCancellation;

    public CancellableTask(ExecutionContext context, Consumer<Object> completion) {
        this.context = context;
        this.completion = completion;
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }

    @Override
    public synchronized void dispatch(SegmentNode segment, int index) {
        this.segment = segment;
        this.index = index;
    }

    @Override
    public NamedToken intercept(Object value, CancelCallback onCancellation) {
        synchronized (this) {
            // A null result tells the caller, such as SyncLock.unlock, to move on to the next
            // waiter.
            if (state != ACTIVE) {
                return null;
            }
            state = CLAIMED;
            this.onCancellation = onCancellation;
        }
        context.executor.execute(() -> {
            synchronized (this) {
                // This is re-checked because cancel or resumeWith may have won between the claim
                // and this run; in that case completion is not called here.
                if (state != CLAIMED) {
                    return;
                }
                state = DONE;
            }
            completion.accept(value);
        });
        return RESUMED;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            // A claimed task may still be resumed directly, which turns the pending executor run
            // into a no-op.
            if (state != ACTIVE && state != CLAIMED) {
                return;
            }
            state = DONE;
        }
        completion.accept(result);
    }

    @Override
    public void cancel(Object cause) {
        int before;
        synchronized (this) {
            before = state;
            if (before != ACTIVE && before != CLAIMED) {
                return;
            }
            state = CANCELLED;
        }
        // After a claim, the claim's callback does the cleanup; before one, the queue slot
        // recorded by dispatch is freed instead.
        if (before == CLAIMED) {
            if (onCancellation != null) {
                onCancellation.invoke(cause);
            }
        } else if (segment != null) {
            segment.onCancellation(index);
        }
        completion.accept(cause);
    }
}
