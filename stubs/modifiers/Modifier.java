// Stand-in for Compose's Modifier: keeps what the stand-in reads (size in dp, click handler, graphics layer).
package modifiers;

public class Modifier {
    /** dp; NaN when not set, infinite when filling. */
    public float width = Float.NaN, height = Float.NaN;
    public Object click, layer;

    /** then: this modifier followed by other. */
    public Modifier then(Modifier other) {
        UiModifier result = copy();
        // The later size wins here, but in Compose the outer, earlier size wins.
        if (!Float.isNaN(other.width)) {
            result.width = other.width;
        }
        if (!Float.isNaN(other.height)) {
            result.height = other.height;
        }
        result.click = other.click != null ? other.click : click;
        result.layer = other.layer != null ? other.layer : layer;
        return result;
    }

    public UiModifier copy() {
        UiModifier result = new UiModifier();
        result.width = width;
        result.height = height;
        result.click = click;
        result.layer = layer;
        return result;
    }

    public UiModifier size(float w, float h) {
        UiModifier result = copy();
        result.width = Float.isNaN(w) ? width : w;
        result.height = Float.isNaN(h) ? height : h;
        return result;
    }
}
