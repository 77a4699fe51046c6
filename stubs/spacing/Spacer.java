// Stand-in for Compose's Spacer.
package spacing;

import modifiers.Modifier;

public final class Spacer {
    public static void spacer(C.q_2 composer, Modifier modifier) {
        composer.begin("Spacer").modifier = modifier;
        composer.q(true);
    }
}
