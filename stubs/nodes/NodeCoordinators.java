// Stand-in for Compose's NodeCoordinator : the shared graphics layer scope.
package nodes;

import graphics.ReusableGraphicsLayerScope;

public final class NodeCoordinators {
    public static final ReusableGraphicsLayerScope graphicsLayerScope = new ReusableGraphicsLayerScope();
}
