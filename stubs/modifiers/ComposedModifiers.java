// Stand-in for Compose's ComposedModifierKt.materializeModifier.
package modifiers;

public final class ComposedModifiers {
    public static Modifier materializeModifier(C.q_2 composer, Modifier modifier) {
        return modifier;
    }
}
