// Stand-in for a kotlinx.coroutines cancellable wait (CancellableContinuation.cancel); hands on to its Job.
package coroutines;

import java.util.concurrent.CancellationException;

public final class CancellationHandle {
    public final kotlinx.coroutines.Job job;

    public CancellationHandle(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    /** Cancels the wait, keeping cause as the cancellation's cause. */
    public void cancel(Throwable cause) {
        CancellationException cancellation = new CancellationException("Cancelled");
        cancellation.initCause(cause);
        job.cancel(cancellation);
    }
}
