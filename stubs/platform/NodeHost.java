// Stand-in for Compose's OwnedLayer host: the block that draws on a canvas within a graphics layer.
package platform;

import kotlin.jvm.functions.Function2;


public final class NodeHost {
    public Function2 drawBlock;
}
