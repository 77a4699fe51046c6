// Stand-in for Compose's Color constants (Green, Red, Gray) and accessors (red/green/blue/alpha, colorSpace, convert, copy).
package graphics;

import android.util.Half;

import app.colorspace.ColorModel;
import app.colorspace.ColorModels;

public final class TunerPalette {
    public static final long IN_TUNE = ArgbColor.of(0xFF00FF00L);
    /** The bar colour at level 0 and at full height. */
    public static final long LEVEL_LOW = ArgbColor.of(0xFF00FF00L);
    public static final long LEVEL_HIGH = ArgbColor.of(0xFFFF0000L);
    public static final long BASELINE = ArgbColor.of(0xFF888888L);

    private TunerPalette() {
    }

    public static ColorModel colorSpaceOf(long color) {
        return ColorModels.byId((int) (color & 0x3f));
    }

    public static float red(long color) {
        return channel(color, 48, 48);
    }

    public static float green(long color) {
        return channel(color, 40, 32);
    }

    public static float blue(long color) {
        return channel(color, 32, 16);
    }

    public static float alpha(long color) {
        return (color & 0x3f) == 0 ? ((color >>> 56) & 0xff) / 255.0f : ((color >>> 6) & 0x3ff) / 1023.0f;
    }

    /** The same colour expressed in another colour space, through linear sRGB. */
    public static long convert(long color, ColorModel target) {
        ColorModel source = colorSpaceOf(color);
        if (source == target) {
            return color;
        }
        float[] rgb = target.fromLinearSrgb(source.toLinearSrgb(new float[] {red(color), green(color), blue(color)}));
        return ArgbColor.fromComponents(rgb[0], rgb[1], rgb[2], alpha(color), target);
    }

    public static long withAlpha(float alpha, long color) {
        return ArgbColor.fromComponents(red(color), green(color), blue(color), alpha, colorSpaceOf(color));
    }

    private static float channel(long color, int srgbShift, int halfShift) {
        if ((color & 0x3f) == 0) {
            return ((color >>> srgbShift) & 0xff) / 255.0f;
        }
        return Half.toFloat((short) (color >>> halfShift));
    }
}
