// Stand-in for Compose's Recomposer: its state, lock and the frame awaiter.
package runtime;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FrameRecomposer {
    public final Object stateLock = new Object();
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(RecomposerStatus.Idle);
    /** Why the recomposer was closed, if it was. */
    public Throwable closeCause;
    /** Whether recomposition work is waiting for a frame. */
    public boolean hasWork;
    /** The frame loop waiting for work, resumed once there is some. */
    public Continuation<kotlin.Unit> workContinuation;

    /** Works out the state under the lock; returns the awaiter to resume when work is pending. */
    public Continuation<kotlin.Unit> deriveStateLocked() {
        if (((RecomposerStatus) state.getValue()).compareTo(RecomposerStatus.ShuttingDown) <= 0) {
            workContinuation = null;
            return null;
        }
        // Only Idle or PendingWork; Compose may also derive an Inactive state.
        state.setValue(hasWork ? RecomposerStatus.PendingWork : RecomposerStatus.Idle);
        Continuation<kotlin.Unit> awaiter = hasWork ? workContinuation : null;
        if (awaiter != null) {
            workContinuation = null;
        }
        return awaiter;
    }
}
