// Stand-in for Compose's Size.minDimension.
package geometry;

public final class SizeUtils {
    /**
     * Takes no absolute values, unlike Compose's minDimension.
     */
    public static float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
