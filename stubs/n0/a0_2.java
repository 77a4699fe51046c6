// Stand-in for Compose's NodeCoordinator (obfuscated name): Q is the shared graphics layer scope.
package n0;

import graphics.ReusableGraphicsLayerScope;

public final class a0_2 {
    public static final ReusableGraphicsLayerScope Q = new ReusableGraphicsLayerScope();
}
