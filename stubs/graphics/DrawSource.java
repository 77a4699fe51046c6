// Stand-in for Compose's graphics Path interface.
package graphics;

import android.graphics.Path;
import android.graphics.RectF;
import geometry.RoundRect;

public interface DrawSource {
    /** Adds the round rect with its four corner radii (packed x<<32|y), counter-clockwise. */
    static void addRoundRect(DrawSource target, RoundRect r) {
        long[] corners = {r.topLeftRadius, r.topRightRadius, r.bottomRightRadius, r.bottomLeftRadius};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        ((PathBuilder) target).path.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), radii, Path.Direction.CCW);
    }
}
