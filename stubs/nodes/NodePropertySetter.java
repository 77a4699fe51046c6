// Stand-in for a ComposeUiNode property setter: 0 measure policy (names the node), 1 locals, 2 key, 3 modifier.
package nodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;

public class NodePropertySetter implements Function2<Object, Object, Object> {
    public final int property;

    public NodePropertySetter(int property) {
        this.property = property;
    }

    @Override
    public Object invoke(Object node, Object value) {
        nodes.UiNode n = (nodes.UiNode) node;
        // Locals and key hash are ignored here.
        if (property == 0) {
            n.kind = value.toString();
        } else if (property == 3) {
            n.modifier = (Modifier) value;
        }
        return Unit.INSTANCE;
    }
}
