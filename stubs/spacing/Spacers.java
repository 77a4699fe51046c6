// Stand-in for Compose's Spacer under a readable name.
package spacing;

import modifiers.Modifier;
import runtime.ComposerImpl;

public final class Spacers {
    public static void spacer(ComposerImpl composer, Modifier modifier) {
        Spacer.spacer(composer, modifier);
    }
}
