// Stand-in for Compose's AndroidImageBitmap (an ImageBitmap over an android Bitmap).
package graphics;

import android.graphics.Bitmap;

public final class ImageHint {
    public final Bitmap bitmap;

    public ImageHint(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getConfig() {
        // Every config but ALPHA_8 reads as Argb8888 here; Compose also reports Rgb565 and F16.
        return bitmap.getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
    }
}
