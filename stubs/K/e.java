// Stand-in for Compose's ComposableLambdaImpl: runs its block inside its own restart scope.
package K;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class e implements composable.Composable, Function3<Object, Object, Object, Object> {
    public final int key;
    /** A Function2 (composer, changed) or a Function3 (scope, composer, changed). */
    public Object block;

    public e(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(null, (C.q_2) composer, changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return run(receiver, (C.q_2) composer, changed);
    }

    private Object run(Object receiver, C.q_2 composer, Object changed) {
        composer.startRestartGroup(key);
        Object result = block instanceof Function3
                ? ((Function3) block).invoke(receiver, composer, changed)
                : ((Function2) block).invoke(composer, changed);
        composer.endRestartGroup().block = (c, ch) -> run(receiver, (C.q_2) c, ch);
        return result;
    }
}
