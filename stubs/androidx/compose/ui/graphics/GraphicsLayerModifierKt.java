// Stand-in for Compose's graphicsLayer modifier: its block runs on a graphics.LayerScope.
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;
import modifiers.Modifier;

public final class GraphicsLayerModifierKt {
    public static modifiers.UiModifier graphicsLayer(Modifier modifier, Function1 block) {
        modifiers.UiModifier result = modifier.copy();
        result.layer = block;
        return result;
    }
}
