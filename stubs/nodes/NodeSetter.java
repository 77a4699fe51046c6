// Stand-in for a ComposeUiNode property setter under a readable name.
package nodes;

public class NodeSetter extends NodePropertySetter {
    public NodeSetter(int property) {
        super(property);
    }
}
