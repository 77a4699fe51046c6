// Stand-in for Compose's LayoutNodeAlignmentLines: the alignment lines of an owner node from its children.
package node;

import java.util.HashMap;
import java.util.Map;
import semantics.SemanticsKey;

public final class LayoutNodeCounter {
    public final Object owner;
    public final Map<SemanticsKey, Integer> lines = new HashMap<>();

    public LayoutNodeCounter(LayoutNode owner) {
        this.owner = owner;
    }

    public Map<SemanticsKey, Integer> getLinesFor(NodeCoordinator coordinator) {
        return coordinator.lines;
    }

    public int getPosition(NodeCoordinator coordinator, SemanticsKey key) {
        return coordinator.lines.get(key);
    }

    /** Moves position up from coordinator to the owner's coordinator (a line a wrapper defines replaces it), then merges it in. */
    public static void addLine(LayoutNodeCounter counter, SemanticsKey key, int position, NodeCoordinator coordinator) {
        NodeCoordinator stop = ((LayoutNode) counter.owner).getCoordinator();
        while (true) {
            position += key.horizontal ? coordinator.y : coordinator.x;
            coordinator = coordinator.next;
            if (coordinator == null || coordinator.equals(stop)) {
                break;
            }
            Integer own = coordinator.lines.get(key);
            if (own != null) {
                position = own;
            }
        }
        counter.lines.merge(key, position, key::merge);
    }
}
