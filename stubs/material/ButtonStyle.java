// Stand-in for Material's ButtonDefaults under a readable name.
package material;

import graphics.Colors;
import runtime.ComposerImpl;

public final class ButtonStyle {
    public static final layout.Padding CONTENT_PADDING = new layout.Padding(24, 8, 24, 8);

    /** buttonColors(container, content); defaults bit 1 leaves the content white. */
    public static ButtonColorSet colors(long container, long content, ComposerImpl composer, int defaults) {
        // A defaulted colour comes from the theme in Material, not a fixed white.
        return new ButtonColorSet(container, (defaults & 2) != 0 ? Colors.WHITE : content);
    }
}
