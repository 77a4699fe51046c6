// Stand-in for Material's MaterialTheme: runs its content (no node of its own).
package material;

import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;

public final class MaterialTheme {
    public static void materialTheme(Object colorScheme, Object shapes, Object typography, Function2 content, ComposerImpl composer, int changed) {
        // Colour scheme, shapes and typography are not provided to the content here.
        content.invoke(composer, 0);
    }
}
