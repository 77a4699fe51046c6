// Stand-in for Compose's BoxScopeInstance: INSTANCE and its align(modifier, alignment).
package androidx.compose.foundation.layout;

import modifiers.Alignment;
import modifiers.Modifier;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    public modifiers.UiModifier align(Modifier modifier, Alignment alignment) {
        // Ignores the alignment, unlike Compose.
        return modifier.copy();
    }
}
