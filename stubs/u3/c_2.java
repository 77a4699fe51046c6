// Stand-in for Kotlin's Continuation under its obfuscated name; hands on to kotlin.coroutines.Continuation.
package u3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {
    /** Gives a continuation made by kotlinx.coroutines the project's continuation names. */
    static continuation.Continuation wrap(Continuation<Object> completion) {
        if (completion == null || completion instanceof continuation.Continuation) {
            return (continuation.Continuation) completion;
        }
        return new continuation.Continuation() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
