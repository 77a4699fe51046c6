// Stand-in for Material's Icon: a leaf node with the vector's name, content description and tint.
package material;

import modifiers.Modifier;
import vector.ImageVector;
import runtime.ComposerImpl;

public final class Icon {
    /** defaults bits (set = default): 2 modifier, 3 tint. */
    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, ComposerImpl composer, int changed,
            int defaults) {
        nodes.UiNode node = composer.begin("Icon");
        node.text = description;
        node.extra = icon.name;
        node.modifier = (defaults & 4) != 0 ? null : modifier;
        // A default tint is 0 here, while Material takes LocalContentColor.
        node.color = (defaults & 8) != 0 ? 0 : tint;
        composer.endGroup(true);
    }
}
