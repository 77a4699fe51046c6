// Stand-in for Compose's ComposeUiNode constructor reference: makes a layout node.
package n0;

public class v_2 {
    public nodes.UiNode make() {
        return new nodes.UiNode("Layout");
    }
}
