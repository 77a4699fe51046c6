// Stand-in for Compose's LineHeightStyle.Alignment: where a line sits in its line height (0 top, 1 bottom).
package textlayout;

/**
 * No range check here; Compose rejects a ratio outside 0..1 other than -1.
 */
public record LineHeightAlignment(float topRatio) {
    /** Centred, the default of Material text. */
    public static final LineHeightAlignment DEFAULT = new LineHeightAlignment(0.5f);
}
