// Stand-in for Compose's ComposedModifierKt.materializeModifier.
package modifiers;

import runtime.ComposerImpl;

public final class ComposedModifiers {
    public static Modifier materializeModifier(ComposerImpl composer, Modifier modifier) {
        // The modifier is returned unchanged, while Compose expands composed elements here.
        return modifier;
    }
}
