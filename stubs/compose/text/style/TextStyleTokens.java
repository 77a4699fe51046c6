// Stand-in for Material 3's typography tokens: size, line height and tracking in sp, weight, font.
package compose.text.style;

import app.ui.text.FontFamily;
import app.ui.text.FontWeight;

public final class TextStyleTokens {
    private static final FontFamily PLAIN = FontFamily.Default;
    private static final FontWeight NORMAL = new FontWeight(400), MEDIUM = new FontWeight(500);

    /**
     * Material 3's 36/44 sp and 24/32 sp styles have no tokens here, the label tokens repeat the
     * button ones, and the footnote tokens repeat the small ones.
     */
    public static final long displaySize = sp(57), displayLineHeight = sp(64), displayTracking = sp(-0.25f);
    public static final FontWeight displayWeight = NORMAL;
    public static final FontFamily displayFont = PLAIN;
    public static final long largeSize = sp(45), largeLineHeight = sp(52), largeTracking = sp(0f);
    public static final FontWeight largeWeight = NORMAL;
    public static final FontFamily largeFont = PLAIN;
    public static final long headlineSize = sp(32), headlineLineHeight = sp(40), headlineTracking = sp(0f);
    public static final FontWeight headlineWeight = NORMAL;
    public static final FontFamily headlineFont = PLAIN;
    public static final long mediumSize = sp(28), mediumLineHeight = sp(36), mediumTracking = sp(0f);
    public static final FontWeight mediumWeight = NORMAL;
    public static final FontFamily mediumFont = PLAIN;
    public static final long titleSize = sp(22), titleLineHeight = sp(28), titleTracking = sp(0f);
    public static final FontWeight titleWeight = NORMAL;
    public static final FontFamily titleFont = PLAIN;
    public static final long subtitleSize = sp(16), subtitleLineHeight = sp(24), subtitleTracking = sp(0.15f);
    public static final FontWeight subtitleWeight = MEDIUM;
    public static final FontFamily subtitleFont = PLAIN;
    public static final long emphasisSize = sp(14), emphasisLineHeight = sp(20), emphasisTracking = sp(0.1f);
    public static final FontWeight emphasisWeight = MEDIUM;
    public static final FontFamily emphasisFont = PLAIN;
    public static final long bodySize = sp(16), bodyLineHeight = sp(24), bodyTracking = sp(0.5f);
    public static final FontWeight bodyWeight = NORMAL;
    public static final FontFamily bodyFont = PLAIN;
    public static final long tooltipSize = sp(14), tooltipLineHeight = sp(20), tooltipTracking = sp(0.25f);
    public static final FontWeight tooltipWeight = NORMAL;
    public static final FontFamily tooltipFont = PLAIN;
    public static final long smallSize = sp(12), smallLineHeight = sp(16), smallTracking = sp(0.4f);
    public static final FontWeight smallWeight = NORMAL;
    public static final FontFamily smallFont = PLAIN;
    public static final long buttonSize = sp(14), buttonLineHeight = sp(20), buttonTracking = sp(0.1f);
    public static final FontWeight buttonWeight = MEDIUM;
    public static final FontFamily buttonFont = PLAIN;
    public static final long labelSize = sp(14), labelLineHeight = sp(20), labelTracking = sp(0.1f);
    public static final FontWeight labelWeight = MEDIUM;
    public static final FontFamily labelFont = PLAIN;
    public static final long captionSize = sp(12), captionLineHeight = sp(16), captionTracking = sp(0.5f);
    public static final FontWeight captionWeight = MEDIUM;
    public static final FontFamily captionFont = PLAIN;
    public static final long footnoteSize = sp(12), footnoteLineHeight = sp(16), footnoteTracking = sp(0.4f);
    public static final FontWeight footnoteWeight = NORMAL;
    public static final FontFamily footnoteFont = PLAIN;
    public static final long overlineSize = sp(11), overlineLineHeight = sp(16), overlineTracking = sp(0.5f);
    public static final FontWeight overlineWeight = MEDIUM;
    public static final FontFamily overlineFont = PLAIN;

    private TextStyleTokens() {
    }

    /** A TextUnit in sp: unit type 1 in the high bits, the float's bits in the low 32. */
    static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
