// Stand-in for Material's Surface: a container node around its content.
package z;

import kotlin.jvm.functions.Function2;

public final class I_2 {
    public static void a(O.m_2 modifier, Object shape, long color, Object border, Function2 content, C.q_2 composer,
            int changed, int defaults) {
        nodes.UiNode node = composer.begin("Surface");
        node.modifier = modifier;
        content.invoke(composer, 0);
        composer.q(true);
    }
}
