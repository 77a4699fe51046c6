// Stand-in for a Compose modifier node that a lambda asks to redraw.
package nodes;

public class RedrawNode extends ModifierNode {
}
