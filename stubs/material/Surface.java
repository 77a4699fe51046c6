// Stand-in for Material's Surface: a container node around its content.
package material;

import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import runtime.ComposerImpl;

public final class Surface {
    public static void surface(Modifier modifier, Object shape, long color, Object border, Function2 content, ComposerImpl composer,
            int changed, int defaults) {
        nodes.UiNode node = composer.begin("Surface");
        // Shape, colour and border are ignored, unlike Material's Surface.
        node.modifier = modifier;
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
