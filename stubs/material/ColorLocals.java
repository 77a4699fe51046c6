// Stand-in for Material's LocalContentColor (default black).
package material;

import graphics.ColorValue;

import text.TextStyleProvider;

public final class ColorLocals {
    public static final TextStyleProvider contentColor = new TextStyleProvider(() -> new ColorValue(ColorValue.BLACK));

    private ColorLocals() {
    }
}
