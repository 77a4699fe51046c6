// Stand-in for Compose's ComposableLambdaImpl: runs its block inside its own restart scope.
package composable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import runtime.ComposerImpl;

public class ComposableLambdaImpl implements composable.Composable, Function3<Object, Object, Object, Object> {
    public final int key;
    /** A Function2 (composer, changed) or a Function3 (scope, composer, changed). */
    public Object block;

    public ComposableLambdaImpl(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(null, (ComposerImpl) composer, changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return run(receiver, (ComposerImpl) composer, changed);
    }

    private Object run(Object receiver, ComposerImpl composer, Object changed) {
        composer.startRestartGroup(key);
        // Passes changed on unaltered; Compose first tracks this lambda's read and adds its own
        // changed bits.
        Object result = block instanceof Function3
                ? ((Function3) block).invoke(receiver, composer, changed)
                : ((Function2) block).invoke(composer, changed);
        composer.endRestartGroup().block = (c, ch) -> run(receiver, (ComposerImpl) c, ch);
        return result;
    }
}
