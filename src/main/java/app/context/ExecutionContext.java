package app.context;

import java.util.concurrent.Executor;

/** Where a task's resumption runs. */
public final class ExecutionContext {
    public final Executor executor;

    public ExecutionContext(Executor executor) {
        // CancellableTask.intercept runs each claimed resumption on this executor.
        this.executor = executor;
    }
}
