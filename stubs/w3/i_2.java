// Stand-in for Kotlin's SuspendLambda under its obfuscated name: k is create, m is invokeSuspend.
package w3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements continuation.Continuation {
    public i_2(int arity, u3.c_2 completion) {
        super(arity, completion);
    }

    public abstract u3.c_2 k(Object value, u3.c_2 completion);

    public abstract Object m(Object result);

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) k(value, u3.c_2.wrap((Continuation) completion));
    }

    @Override
    public Object invokeSuspend(Object result) {
        return m(result);
    }
}
