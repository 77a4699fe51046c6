// Stand-in for Compose's graphicsLayer modifier: its block runs on a graphics.LayerScope.
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;
import modifiers.Modifier;

public final class a_2 {
    public static modifiers.UiModifier a(Modifier modifier, Function1 block) {
        modifiers.UiModifier result = modifier.copy();
        result.layer = block;
        return result;
    }
}
