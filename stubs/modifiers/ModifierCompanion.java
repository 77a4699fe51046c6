// Stand-in for Compose's empty Modifier companion.
package modifiers;

public final class ModifierCompanion extends modifiers.UiModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
