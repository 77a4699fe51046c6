// Stand-in for Compose's Spacer under a readable name.
package spacing;

public final class Spacers {
    public static void spacer(C.q_2 composer, O.m_2 modifier) {
        Y2.f_2.c(composer, modifier);
    }
}
