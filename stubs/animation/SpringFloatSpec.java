// Stand-in for Compose's FloatSpringSpec: a critically damped spring of stiffness 1500 (no bounce).
package animation;

public final class SpringFloatSpec implements FloatSpec {
    /**
     * Stiffness is fixed here. Compose's FloatSpringSpec takes stiffness and damping ratio as
     * arguments.
     */
    public static final float STIFFNESS = 1500f;
    private static final double OMEGA = Math.sqrt(STIFFNESS);

    public final float visibilityThreshold;

    public SpringFloatSpec(float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }

    // With damping ratio 1 the offset from the target is (x0 + (v0 + w x0) t) e^(-w t).
    private static double offset(double t, double x0, double v0) {
        return (x0 + (v0 + OMEGA * x0) * t) * Math.exp(-OMEGA * t);
    }

    private static double velocity(double t, double x0, double v0) {
        return (v0 - OMEGA * (v0 + OMEGA * x0) * t) * Math.exp(-OMEGA * t);
    }

    @Override
    public float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) (targetValue + offset(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity));
    }

    @Override
    public float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) velocity(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity);
    }

    /** Whole milliseconds until the offset plus velocity over w stays under the threshold. */
    @Override
    public long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        double x0 = initialValue - targetValue;
        long millis = 0;
        while (Math.abs(offset(millis / 1e3, x0, initialVelocity))
                + Math.abs(velocity(millis / 1e3, x0, initialVelocity)) / OMEGA >= visibilityThreshold) {
            millis++;
        }
        return millis * 1_000_000L;
    }
}
