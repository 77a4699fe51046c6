// Stand-in for Compose's ComposeUiNode constructor reference: makes a layout node.
package nodes;

public class NodeConstructor {
    public nodes.UiNode make() {
        return new nodes.UiNode("Layout");
    }
}
