// Stand-in for Compose's graphicsLayer modifier: its block runs on a graphics.LayerScope.
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static modifiers.UiModifier a(O.m_2 modifier, Function1 block) {
        modifiers.UiModifier result = modifier.copy();
        result.layer = block;
        return result;
    }
}
