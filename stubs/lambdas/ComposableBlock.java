// Stand-in for a Compose composable lambda singleton under a readable name.
package lambdas;

public class ComposableBlock extends K.e {
    public ComposableBlock(int key, Object block) {
        super(key, block);
    }
}
