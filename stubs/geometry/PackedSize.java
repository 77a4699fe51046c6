// Stand-in for Compose's Size: width bits in the high 32, height in the low 32.
package geometry;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Whether the width or height is not above zero. */
    public static boolean isEmpty(long packed) {
        // An unspecified (NaN) size gives false here; Compose's Size throws for it.
        return Float.intBitsToFloat((int) (packed >>> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
