// Stand-in for Compose's Spacer.
package spacing;

import modifiers.Modifier;
import runtime.ComposerImpl;

public final class Spacer {
    public static void spacer(ComposerImpl composer, Modifier modifier) {
        // Only records the modifier.
        composer.begin("Spacer").modifier = modifier;
        composer.endGroup(true);
    }
}
