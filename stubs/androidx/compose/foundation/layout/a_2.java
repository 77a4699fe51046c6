// Stand-in for Compose's BoxScopeInstance: a is the instance, a(modifier, alignment) is align.
package androidx.compose.foundation.layout;

import modifiers.Alignment;
import modifiers.Modifier;

public final class a_2 {
    public static final a_2 a = new a_2();

    public modifiers.UiModifier a(Modifier modifier, Alignment alignment) {
        return modifier.copy();
    }
}
