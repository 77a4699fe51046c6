// Stand-in for a Compose node that keeps the handle of a pending cancellable wait.
package input;

import coroutines.CancellationHandle;

public final class JobHolder {
    public CancellationHandle pendingHandle;
}
