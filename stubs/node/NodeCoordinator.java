// Stand-in for Compose's NodeCoordinator: its place in the next (wrapping) coordinator and its alignment lines.
package node;

import java.util.HashMap;
import java.util.Map;
import semantics.SemanticsKey;

public final class NodeCoordinator {
    public NodeCoordinator next;
    public int x;
    public int y;
    public final Map<SemanticsKey, Integer> lines = new HashMap<>();

    public NodeCoordinator(NodeCoordinator next, int x, int y) {
        this.next = next;
        this.x = x;
        this.y = y;
    }
}
