// Stand-in for Compose's ComposableLambdaKt: rememberComposableLambda remembers a composable lambda, composableLambdaInstance makes a static one.
package composable;

import runtime.ComposerImpl;

public final class ComposableLambdaKt {
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, ComposerImpl composer) {
        composer.startGroup(key);
        Object slot = composer.rememberedValue();
        ComposableLambdaImpl lambda;
        if (slot instanceof ComposableLambdaImpl) {
            lambda = (ComposableLambdaImpl) slot;
            // Assigns the new block without invalidating scopes that ran the old one, unlike
            // Compose's update.
            lambda.block = block;
        } else {
            lambda = new ComposableLambdaImpl(key, block);
            composer.updateRememberedValue(lambda);
        }
        composer.endGroup(false);
        return lambda;
    }

    public static ComposableLambdaImpl composableLambdaInstance(int key, Object block) {
        return new ComposableLambdaImpl(key, block);
    }
}
