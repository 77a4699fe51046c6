// Stand-in for Compose's Color companion (packed argb << 32).
package graphics;

public final class Colors {
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long RED = 0xFFFF0000L << 32;
    public static final long GREEN = 0xFF00FF00L << 32;
}
