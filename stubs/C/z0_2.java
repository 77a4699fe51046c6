// Stand-in for Compose's Recomposer (obfuscated name): its state, lock and the frame awaiter.
package C;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class z0_2 {
    public final Object b = new Object();
    public final MutableStateFlow<Object> t = StateFlowKt.MutableStateFlow(s0_2.Idle);
    /** Why the recomposer was closed, if it was. */
    public Throwable d;
    /** Whether recomposition work is waiting for a frame. */
    public boolean hasWork;
    /** The frame loop waiting for work, resumed once there is some. */
    public Continuation<kotlin.Unit> workContinuation;

    /** Works out the state under the lock; returns the awaiter to resume when work is pending. */
    public Continuation<kotlin.Unit> u() {
        if (((s0_2) t.getValue()).compareTo(s0_2.ShuttingDown) <= 0) {
            workContinuation = null;
            return null;
        }
        t.setValue(hasWork ? s0_2.PendingWork : s0_2.Idle);
        Continuation<kotlin.Unit> awaiter = hasWork ? workContinuation : null;
        if (awaiter != null) {
            workContinuation = null;
        }
        return awaiter;
    }
}
