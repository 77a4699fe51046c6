// Stand-in for Compose's materializeModifier under a readable name.
package modifiers;

public final class ModifierMaterializer {
    public static UiModifier materialize(C.q_2 composer, UiModifier modifier) {
        return modifier;
    }
}
