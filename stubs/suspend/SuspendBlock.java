// Stand-in for Kotlin's SuspendLambda under a readable name: create and invokeSuspend.
package suspend;

import continuation.ResumeHandle;

public abstract class SuspendBlock extends w3.i_2 {
    public SuspendBlock(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    public abstract ResumeHandle create(Object value, ResumeHandle completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final u3.c_2 k(Object value, u3.c_2 completion) {
        return create(value, u3.c_2.wrap(completion));
    }

    @Override
    public final Object m(Object result) {
        return invokeSuspend(result);
    }
}
