// Stand-in for kotlinx.coroutines' Job as Compose calls it; hands on to the real Job.
package coroutines;

import kotlin.jvm.functions.Function1;


public final class Job {
    public final kotlinx.coroutines.Job job;

    public Job(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public void cancel(java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }

    /** Runs handler with the completion cause once the job completes (at once if it has). */
    @SuppressWarnings("unchecked")
    public void invokeOnCompletion(Function1 handler) {
        job.invokeOnCompletion((kotlin.jvm.functions.Function1) handler);
    }
}
