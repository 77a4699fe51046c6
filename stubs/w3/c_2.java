// Stand-in for Kotlin's ContinuationImpl under its obfuscated name: m is invokeSuspend.
package w3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements continuation.Continuation {
    public c_2(u3.c_2 completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return m(result);
    }
}
