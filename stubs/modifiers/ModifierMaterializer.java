// Stand-in for Compose's materializeModifier under a readable name.
package modifiers;

import runtime.ComposerImpl;

public final class ModifierMaterializer {
    public static UiModifier materialize(ComposerImpl composer, UiModifier modifier) {
        // This returns the modifier unchanged, but Compose expands composed elements here.
        return modifier;
    }
}
