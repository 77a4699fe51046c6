// Stand-in for Material's Button: a leaf node labelled by what its content emits.
package material;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import layout.PaddingValues;
import modifiers.Modifier;
import shapes.RoundedCornerShape;
import runtime.ComposerImpl;

public final class Button {
    /** defaults bits (set = default): 1 modifier, 2 enabled (true), 3 shape, 4 colors, 7 content padding. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, RoundedCornerShape shape, ButtonColors colors, Object border,
            PaddingValues contentPadding, Object content, ComposerImpl composer, int changed, int defaults) {
        nodes.UiNode node = composer.begin("Button");
        node.onClick = onClick;
        node.modifier = modifier;
        node.enabled = (defaults & 4) != 0 || enabled;
        node.color = (defaults & 16) == 0 && colors != null ? colors.container : 0;
        content(content, composer);
        composer.endGroup(true);
    }

    /** Runs a button's content: a row-scope lambda (scope, composer, changed) or a (composer, changed) one. */
    public static void content(Object content, ComposerImpl composer) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(layout.ButtonRowScope.INSTANCE, composer, 0);
        } else if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
    }
}
