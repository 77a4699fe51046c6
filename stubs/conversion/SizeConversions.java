// Stand-in for Compose's IntSize.toSize.
package conversion;

public final class SizeConversions {
    /** Turns an int size (width<<32|height) into a float size packed the same way. */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
