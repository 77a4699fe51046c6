// Stand-in for Material's Button, IconButton and VerticalDivider and foundation's Canvas and AndroidView.
package material;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import layout.PaddingValues;
import modifiers.Modifier;
import shapes.RoundedCornerShape;
import runtime.ComposerImpl;

public final class Controls {
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, RoundedCornerShape shape, ButtonColors colors,
            Object border, PaddingValues contentPadding, Object content, ComposerImpl composer, int changed, int defaults) {
        Button.button(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content,
            ComposerImpl composer, int changed) {
        nodes.UiNode node = composer.begin("IconButton");
        node.onClick = onClick;
        node.modifier = modifier;
        node.enabled = enabled;
        Button.content(content, composer);
        composer.endGroup(true);
    }

    public static void verticalDivider(Modifier modifier, float thickness, long color, ComposerImpl composer, int changed) {
        // Thickness and colour are ignored, while Material draws a line of that thickness and
        // colour.
        composer.begin("Divider").modifier = modifier;
        composer.endGroup(true);
    }

    /** Canvas: onDraw runs on an app.drawscope.PaintScope when the screen is printed (default height 120 dp). */
    public static void canvas(Modifier modifier, Function1 onDraw, ComposerImpl composer) {
        nodes.UiNode node = composer.begin("Canvas");
        android.util.DisplayMetrics metrics = composer.activity.getResources().getDisplayMetrics();
        float w = modifier == null ? Float.NaN : modifier.width;
        float h = modifier == null ? Float.NaN : modifier.height;
        node.density = metrics.density;
        node.width = Float.isNaN(w) || Float.isInfinite(w) ? metrics.widthPixels : w * metrics.density;
        // A height that is not set or is infinite falls back to 120 dp, while Compose's Canvas
        // takes no size from an empty modifier.
        node.height = (Float.isNaN(h) || Float.isInfinite(h) ? 120 : h) * metrics.density;
        node.extra = onDraw;
        composer.endGroup(true);
    }

    /** AndroidView: factory (Context to View) runs once, update (View) on every composition. */
    public static void androidView(Function1 factory, Modifier modifier, Function1 update, ComposerImpl composer) {
        nodes.UiNode node = composer.begin("AndroidView");
        node.modifier = modifier;
        if (node.view == null) {
            node.view = (android.view.View) factory.invoke(composer.activity);
        }
        update.invoke(node.view);
        composer.endGroup(true);
    }
}
