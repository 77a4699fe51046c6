/*
 * Defines the two models as anonymous ColorModel subclasses whose conversions overwrite the first
 * three components of the given array in place; byId maps stored ids back to these instances.
 */
package app.colorspace;

/** The colour spaces in use: sRGB for stored colours and Oklab, in which bar colours are blended. */
public final class ColorModels {
    public static final ColorModel SRGB = new ColorModel(0, "sRGB") {
        @Override
        public float[] toLinearSrgb(float[] c) {
            for (int i = 0; i < 3; i++) {
                // Standard sRGB decoding uses a linear piece up to 0.04045 and a power curve above
                // it; for example, 0.5 becomes ((0.5 + 0.055) / 1.055)^2.4, about 0.214.
                c[i] = c[i] <= 0.04045f ? c[i] / 12.92f : (float) Math.pow((c[i] + 0.055) / 1.055, 2.4);
            }
            return c;
        }

        @Override
        public float[] fromLinearSrgb(float[] c) {
            for (int i = 0; i < 3; i++) {
                // This inverts the decoding; 0.0031308 is about 0.04045 / 12.92, so both pieces
                // switch at matching points.
                c[i] = c[i] <= 0.0031308f ? c[i] * 12.92f : (float) (1.055 * Math.pow(c[i], 1 / 2.4) - 0.055);
            }
            return c;
        }
    };

    /** Oklab (L, a, b): mixing in it keeps the perceived lightness between the two ends. */
    public static final ColorModel OKLAB = new ColorModel(17, "Oklab") {
        @Override
        public float[] toLinearSrgb(float[] c) {
            // The LMS values are cubed, then mixed to linear RGB; white (1, 0, 0) gives l = m = s
            // = 1 and RGB close to (1, 1, 1).
            double l = cube(c[0] + 0.3963377774 * c[1] + 0.2158037573 * c[2]);
            double m = cube(c[0] - 0.1055613458 * c[1] - 0.0638541728 * c[2]);
            double s = cube(c[0] - 0.0894841775 * c[1] - 1.2914855480 * c[2]);
            c[0] = (float) (4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s);
            c[1] = (float) (-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s);
            c[2] = (float) (-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s);
            return c;
        }

        @Override
        public float[] fromLinearSrgb(float[] c) {
            // Math.cbrt accepts negative sums, unlike a fractional Math.pow, so out-of-gamut
            // inputs stay finite.
            double l = Math.cbrt(0.4122214708 * c[0] + 0.5363325363 * c[1] + 0.0514459929 * c[2]);
            double m = Math.cbrt(0.2119034982 * c[0] + 0.6806995451 * c[1] + 0.1073969566 * c[2]);
            double s = Math.cbrt(0.0883024619 * c[0] + 0.2817188376 * c[1] + 0.6299787005 * c[2]);
            c[0] = (float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s);
            c[1] = (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s);
            c[2] = (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s);
            return c;
        }
    };

    public static final ColorModel BLEND_SPACE = OKLAB;

    private ColorModels() {
    }

    public static ColorModel byId(int id) {
        // Any id other than Oklab's 17, including unknown ones, falls back to sRGB.
        return id == OKLAB.id ? OKLAB : SRGB;
    }

    private static double cube(double value) {
        return value * value * value;
    }
}
