// Stand-in for Compose's Spacer.
package Y2;

public final class f_2 {
    public static void c(C.q_2 composer, O.m_2 modifier) {
        composer.begin("Spacer").modifier = modifier;
        composer.q(true);
    }
}
