// Stand-in for Material's Text: a leaf node with its text (and colour when given).
package material;

import modifiers.Modifier;
import runtime.ComposerImpl;

public final class Texts {
    /** defaults bits (set = default): 1 modifier, 2 color, 3 fontSize, 5 weight, 9 align, ... */
    public static void text(String text, Modifier modifier, long color, long fontSize, common.TextWeight weight,
            long letterSpacing, textstyle.TextAlignment align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, ComposerImpl composer, int changed, int changed1, int defaults) {
        // Font, weight, alignment, lines and style are ignored here.
        nodes.UiNode node = composer.begin("Text");
        node.text = text;
        node.modifier = modifier;
        node.color = (defaults & 4) != 0 ? 0 : color;
        composer.endGroup(true);
    }
}
