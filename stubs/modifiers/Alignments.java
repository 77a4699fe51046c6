// Stand-in for Compose's Alignment companion.
package modifiers;

/**
 * These constants carry names only, while Compose's carry the biases that position content.
 */
public final class Alignments {
    public static final Alignment TOP_START = new Alignment("TopStart");
    public static final Alignment TOP_CENTER = new Alignment("TopCenter");
    public static final Alignment BOTTOM_CENTER = new Alignment("BottomCenter");
    public static final Alignment CENTER = new Alignment("Center");
}
