// Stand-in for Compose's TextRange: start in the high 32 bits of a long, end in the low 32.
package text;

public final class TextRange {
    /** The empty range at 0 (TextRange.Zero). */
    public static final long b = 0L;
    /** Companion marker that TextFieldValue reads and does not use. */
    public static final int c = 0;

    public final long a;

    public TextRange(long packed) {
        this.a = packed;
    }

    public static String a(long packed) {
        return "TextRange(" + (int) (packed >> 32) + ", " + (int) packed + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && a == ((TextRange) other).a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return a(a);
    }
}
