// Stand-in for Compose's rememberComposableLambda under a readable name.
package composable;

import runtime.ComposerImpl;

public final class ComposableLambdas {
    public static Composable composableLambda(int key, Object block, ComposerImpl composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, block, composer);
    }
}
