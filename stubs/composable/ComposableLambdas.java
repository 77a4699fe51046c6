// Stand-in for Compose's rememberComposableLambda under a readable name.
package composable;

public final class ComposableLambdas {
    public static Composable composableLambda(int key, Object block, C.q_2 composer) {
        return K.k_2.d(key, block, composer);
    }
}
