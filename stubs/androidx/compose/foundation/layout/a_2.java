// Stand-in for Compose's BoxScopeInstance: a is the instance, a(modifier, alignment) is align.
package androidx.compose.foundation.layout;

public final class a_2 {
    public static final a_2 a = new a_2();

    public modifiers.UiModifier a(O.m_2 modifier, O.e alignment) {
        return modifier.copy();
    }
}
