// Stand-in for Compose's Spacer under a readable name.
package spacing;

import modifiers.Modifier;

public final class Spacers {
    public static void spacer(C.q_2 composer, Modifier modifier) {
        Spacer.spacer(composer, modifier);
    }
}
