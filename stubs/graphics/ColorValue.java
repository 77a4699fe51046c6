// Stand-in for Compose's Color: an sRGB ARGB value in the high 32 bits of a long.
package graphics;

public final class ColorValue {
    public static final long BLACK = 0xFF000000L << 32;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The color with its alpha replaced (0 to 1). */
    public static long withAlpha(float alpha, long color) {
        long argb = (color >>> 32) & 0x00FFFFFFL;
        return (argb | ((long) Math.round(alpha * 255) << 24)) << 32;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && value == ((ColorValue) other).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
