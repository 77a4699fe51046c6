// Stand-in for a Compose composable lambda singleton under a readable name.
package lambdas;

import composable.ComposableLambdaImpl;

public class ComposableBlock extends ComposableLambdaImpl {
    public ComposableBlock(int key, Object block) {
        super(key, block);
    }
}
