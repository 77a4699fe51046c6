// Stand-in for Compose's RoundRect.isSimple.
package shapes;

import geometry.RoundRect;

public final class RoundRects {
    /** True when all four corners have one radius whose x equals its y. */
    public static boolean isSimple(RoundRect r) {
        long radius = r.topLeftRadius;
        return (int) (radius >> 32) == (int) radius && r.topRightRadius == radius
                && r.bottomRightRadius == radius && r.bottomLeftRadius == radius;
    }
}
