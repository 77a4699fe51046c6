// Stand-in for Compose's ComposableLambdaKt: d remembers a composable lambda, c makes a static one.
package K;

public final class k_2 {
    public static e d(int key, Object block, C.q_2 composer) {
        composer.T(key);
        Object slot = composer.I();
        e lambda;
        if (slot instanceof e) {
            lambda = (e) slot;
            lambda.block = block;
        } else {
            lambda = new e(key, block);
            composer.c0(lambda);
        }
        composer.q(false);
        return lambda;
    }

    public static e c(int key, Object block) {
        return new e(key, block);
    }
}
