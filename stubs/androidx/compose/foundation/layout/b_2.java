// Stand-in for Compose's size, padding and offset modifiers (sizes in dp).
package androidx.compose.foundation.layout;

import modifiers.UiModifier;
import modifiers.Modifier;

public final class b_2 {
    /** fillMaxSize. */
    public static final FillElement b = new FillElement(true);

    /** fillMaxWidth. */
    public static UiModifier b() {
        return new FillElement(false);
    }

    /** height. */
    public static UiModifier d(Modifier modifier, float height) {
        return modifier.size(Float.NaN, height);
    }

    /** offset (y). */
    public static UiModifier e(Modifier modifier, float y) {
        return modifier.copy();
    }

    /** padding (all). */
    public static UiModifier g(Modifier modifier, float all) {
        return modifier.copy();
    }

    /** padding (horizontal, vertical) with its defaults mask. */
    public static UiModifier h(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier.copy();
    }

    /** padding (all). */
    public static UiModifier i(Modifier modifier, float all) {
        return modifier.copy();
    }

    /** size. */
    public static UiModifier j(Modifier modifier, float size) {
        return modifier.size(size, size);
    }

    /** width. */
    public static UiModifier l(Modifier modifier, float width) {
        return modifier.size(width, Float.NaN);
    }
}
