// Stand-in for Compose's Color packing: Color(argb), Color(red, green, blue, alpha, colorSpace) and toArgb.
package graphics;

import android.util.Half;

import app.colorspace.ColorModel;
import app.colorspace.ColorModels;

/**
 * Colours are packed into a long. sRGB keeps 0xAARRGGBB in the high 32 bits and 0 in the low ones;
 * other colour spaces keep red, green and blue as half floats (bits 48, 32 and 16), alpha in 10
 * bits from bit 6 and the colour space id in the low 6 bits.
 */
public final class ArgbColor {
    private ArgbColor() {
    }

    /** An sRGB colour from 0xAARRGGBB. */
    public static long of(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long fromArgb(long argb) {
        return of(argb);
    }

    /**
     * Out-of-range components are clamped here; Compose's Color factory throws for them.
     */
    public static long fromComponents(float red, float green, float blue, float alpha, ColorModel model) {
        if (model == ColorModels.SRGB) {
            return of(channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue));
        }
        long alpha10 = (long) (Math.max(0.0f, Math.min(1.0f, alpha)) * 1023.0f + 0.5f);
        return (Half.toHalf(red) & 0xffffL) << 48 | (Half.toHalf(green) & 0xffffL) << 32
                | (Half.toHalf(blue) & 0xffffL) << 16 | alpha10 << 6 | model.id;
    }

    /** The colour as an int 0xAARRGGBB in sRGB. */
    public static int toArgb(long color) {
        return (int) (TunerPalette.convert(color, ColorModels.SRGB) >>> 32);
    }

    /** A value in [0, 1] as 0..255, rounded and clamped. */
    private static long channel(float value) {
        return (long) (Math.max(0.0f, Math.min(1.0f, value)) * 255.0f + 0.5f);
    }
}
