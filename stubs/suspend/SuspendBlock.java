// Stand-in for Kotlin's SuspendLambda under a readable name: Kotlin code cannot name SuspendLambda
// (kotlin-stdlib keeps it internal), so MultiTypeHelper.kt checks its block against this class.
package suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
