// Stand-in for Compose's TextStyle, with the fields the app's styles set. Sizes are TextUnit longs.
package text;

import app.ui.text.FontFamily;
import app.ui.text.FontWeight;

import textlayout.LineHeightOptions;

public record TextStyle(long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
        Object platformStyle, long lineHeight, LineHeightOptions lineHeightStyle) {
    /** TextUnit.Unspecified: unit type 0, value NaN. */
    public static final long UNSPECIFIED = 0x7FC00000L;
    /** TextStyle.Default: nothing set. */
    public static final TextStyle DEFAULT = new TextStyle(UNSPECIFIED, null, null, UNSPECIFIED, null, UNSPECIFIED, null);

    /**
     * copy(...) with a default mask: a set bit keeps the style's own value. The bits are those of the
     * full copy: 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight,
     * 19 platformStyle, 20 lineHeightStyle.
     */
    public static TextStyle copy(TextStyle s, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            Object platformStyle, long lineHeight, LineHeightOptions lineHeightStyle, int mask) {
        return new TextStyle((mask & 2) != 0 ? s.fontSize : fontSize,
                (mask & 4) != 0 ? s.fontWeight : fontWeight,
                (mask & 32) != 0 ? s.fontFamily : fontFamily,
                (mask & 128) != 0 ? s.letterSpacing : letterSpacing,
                (mask & (1 << 19)) != 0 ? s.platformStyle : platformStyle,
                (mask & (1 << 17)) != 0 ? s.lineHeight : lineHeight,
                (mask & (1 << 20)) != 0 ? s.lineHeightStyle : lineHeightStyle);
    }

    private static boolean isSpecified(long unit) {
        return (unit & 0xFF00000000L) != 0;
    }

    /** This style with every field that other sets taken from other. */
    public TextStyle merge(TextStyle other) {
        if (other == null || other.equals(DEFAULT)) {
            return this;
        }
        return new TextStyle(isSpecified(other.fontSize) ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                isSpecified(other.letterSpacing) ? other.letterSpacing : letterSpacing,
                other.platformStyle != null ? other.platformStyle : platformStyle,
                isSpecified(other.lineHeight) ? other.lineHeight : lineHeight,
                other.lineHeightStyle != null ? other.lineHeightStyle : lineHeightStyle);
    }
}
