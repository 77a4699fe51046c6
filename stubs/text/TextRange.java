// Stand-in for Compose's TextRange: start in the high 32 bits of a long, end in the low 32.
package text;

public final class TextRange {
    /** The empty range at 0 (TextRange.Zero). */
    public static final long ZERO = 0L;
    /** Companion marker that TextFieldValue reads and does not use. */
    public static final int COMPANION = 0;

    public final long packedValue;

    public TextRange(long packed) {
        this.packedValue = packed;
    }

    public static String toString(long packed) {
        return "TextRange(" + (int) (packed >> 32) + ", " + (int) packed + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && packedValue == ((TextRange) other).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return toString(packedValue);
    }
}
