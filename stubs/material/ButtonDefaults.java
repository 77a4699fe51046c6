// Stand-in for Material's ButtonDefaults: the content padding and buttonColors.
package material;

import layout.PaddingValues;
import graphics.Colors;
import runtime.ComposerImpl;

public class ButtonDefaults {
    public static final PaddingValues CONTENT_PADDING = new PaddingValues(24, 8, 24, 8);

    /** buttonColors(container, content); defaults bit 1 leaves the content white. */
    public static ButtonColors buttonColors(long container, long content, ComposerImpl composer, int defaults) {
        // A defaulted colour comes from the theme in Material, not a fixed white.
        return new ButtonColors(container, (defaults & 2) != 0 ? Colors.WHITE : content);
    }
}
