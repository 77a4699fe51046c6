// Stand-in for Compose's size, padding and offset modifiers (sizes in dp).
package androidx.compose.foundation.layout;

import modifiers.UiModifier;
import modifiers.Modifier;

public final class LayoutModifiers {
    public static final FillElement FILL_MAX_SIZE = new FillElement(true);

    public static UiModifier fillMaxWidth() {
        return new FillElement(false);
    }

    public static UiModifier height(Modifier modifier, float height) {
        return modifier.size(Float.NaN, height);
    }

    /** offset (y). */
    public static UiModifier offset(Modifier modifier, float y) {
        // Ignores y and returns a plain copy, unlike Compose's offset, which moves the content.
        return modifier.copy();
    }

    /** padding (all). */
    public static UiModifier padding(Modifier modifier, float all) {
        // Ignores the padding and returns a plain copy, unlike Compose, which insets the content
        // by it.
        return modifier.copy();
    }

    /** padding (horizontal, vertical) with its defaults mask. */
    public static UiModifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        // Ignores both paddings and the mask and returns a plain copy, unlike Compose, which
        // applies them.
        return modifier.copy();
    }

    public static UiModifier size(Modifier modifier, float size) {
        return modifier.size(size, size);
    }

    public static UiModifier width(Modifier modifier, float width) {
        return modifier.size(width, Float.NaN);
    }
}
