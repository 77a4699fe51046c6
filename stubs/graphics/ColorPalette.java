// Stand-in for Compose's Color companion under a readable name: LABEL White, DIVIDER Gray.
package graphics;

public final class ColorPalette {
    public static final long LABEL = 0xFFFFFFFFL << 32;
    public static final long DIVIDER = 0xFF888888L << 32;
}
