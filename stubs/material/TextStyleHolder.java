// Stand-in for a Material value that carries a text style (what LocalTextStyleHolder provides).
package material;

import text.TextStyle;

public final class TextStyleHolder {
    public final TextStyle style;

    public TextStyleHolder(TextStyle style) {
        this.style = style;
    }
}
