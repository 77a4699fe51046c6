// Stand-in for Compose's ComposeUiNode constructor under a readable name.
package nodes;

public class NodeFactory extends NodeConstructor {
}
