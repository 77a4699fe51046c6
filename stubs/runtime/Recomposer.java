// Stand-in for Compose's Recomposer: its state and the job that runs recomposition.
package runtime;

import coroutines.Job;
import flow.StateFlowHolder;
import java.util.Set;

public final class Recomposer {
    /** The running recomposers (none here). */
    public static final StateFlowHolder globalState = new StateFlowHolder(Set.of());
    public final Object stateLock = new Object();
    public final StateFlowHolder state = new StateFlowHolder(RecomposerState.Inactive);
    public Job runnerJob;
    public Object workContinuation;
    public Throwable closeCause;
}
