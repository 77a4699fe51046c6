// Stand-in for Compose's ComposedModifierKt.materializeModifier.
package O;

public final class n_2 {
    public static m_2 b(C.q_2 composer, m_2 modifier) {
        return modifier;
    }
}
