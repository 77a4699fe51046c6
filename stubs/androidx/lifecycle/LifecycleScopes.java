// Stand-in for androidx.lifecycle's LifecycleOwnerKt: the lifecycleScope of an owner.
package androidx.lifecycle;

import app.tuner.TunerLoop;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class LifecycleScopes {
    /**
     * The owner's lifecycle scope: made once per lifecycle (kept in its internal scope slot) and
     * registered as the lifecycle's observer by launching TunerLoop case 2 in it.
     */
    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        AtomicReference<Object> slot = lifecycle.getInternalScopeRef();
        while (true) {
            Object existing = slot.get();
            if (existing != null) {
                return (LifecycleCoroutineScopeImpl) existing;
            }
            LifecycleCoroutineScopeImpl scope = new LifecycleCoroutineScopeImpl(lifecycle,
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            if (slot.compareAndSet(null, scope)) {
                BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                        new TunerLoop(scope, null));
                return scope;
            }
        }
    }
}
