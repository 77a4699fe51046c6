// Stand-in for Compose's LayoutNode (the screen's node) as alignment lines see it: placed flag, inner coordinator, lines.
package node;

import java.util.HashMap;
import java.util.Map;
import semantics.SemanticsKey;

public class LayoutNode extends nodes.UiNode {
    public boolean placed;
    public final NodeCoordinator coordinator;
    public final Lines lines = new Lines();

    public LayoutNode(NodeCoordinator coordinator) {
        super(null);
        this.coordinator = coordinator;
    }

    public boolean isPlaced() {
        return placed;
    }

    public Lines getLines() {
        return lines;
    }

    public NodeCoordinator getCoordinator() {
        return coordinator;
    }

    /** Lays out again: the node's lines become those its coordinator measured. */
    public void layoutChildren() {
        lines.linesMap = new HashMap<>(coordinator.lines);
        lines.dirty = false;
    }

    public static final class Lines {
        public boolean dirty = true;
        public Map linesMap = new HashMap<SemanticsKey, Integer>();
    }
}
