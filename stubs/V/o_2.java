// Stand-in for Compose's Color companion (packed argb << 32): b Black, f White, g Red, h Green.
package V;

public final class o_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long f = 0xFFFFFFFFL << 32;
    public static final long g = 0xFFFF0000L << 32;
    public static final long h = 0xFF00FF00L << 32;
}
