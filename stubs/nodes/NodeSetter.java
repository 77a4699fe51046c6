// Stand-in for a ComposeUiNode property setter under a readable name.
package nodes;

public class NodeSetter extends n0.d_2 {
    public NodeSetter(int property) {
        super(property);
    }
}
