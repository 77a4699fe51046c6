// Stand-in for Compose's Size (obfuscated name): width bits in the high 32, height in the low 32.
package U;

public final class e {
    public final long a_3;

    public e(long a_3) {
        this.a_3 = a_3;
    }

    /** isEmpty: width or height is not above zero. */
    public static boolean c(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
