// Stand-in for Compose's CubicBezierEasing with control points (a, 0) and (c, 1).
package animation;

public final class CubicBezierEasing implements Easings {
    private final float a;
    private final float c;

    public CubicBezierEasing(float a, float c) {
        this.a = a;
        this.c = c;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    @Override
    public float transform(float fraction) {
        if (fraction <= 0f || fraction >= 1f) {
            return fraction <= 0f ? 0f : 1f;
        }
        // x(t) rises with t, so bisection finds the t whose x is the fraction.
        float low = 0f;
        float high = 1f;
        for (int i = 0; i < 30; i++) {
            float mid = (low + high) / 2;
            if (bezier(a, c, mid) < fraction) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return bezier(0f, 1f, (low + high) / 2);
    }
}
