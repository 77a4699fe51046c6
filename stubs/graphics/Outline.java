// Stand-in for Compose's Outline (and ImageBitmap's factory, which the caller reaches through it).
package graphics;

import android.graphics.Bitmap;

public abstract class Outline {
    /** A new image of the size; config 1 is Alpha8, anything else Argb8888. */
    public static ImageHint createImage(int width, int height, int config) {
        // Only Alpha8 is honoured; Compose's Rgb565 (2) and F16 (3) also get Argb8888 here.
        return new ImageHint(Bitmap.createBitmap(width, height, config == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888));
    }
}
