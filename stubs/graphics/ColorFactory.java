// Stand-in for Compose's Color(long argb) under a readable name: packs argb << 32.
package graphics;

public final class ColorFactory {
    public static long fromLong(long argb) {
        return argb << 32;
    }
}
