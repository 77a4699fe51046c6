// Stand-in for Compose's TweenSpec: a duration in milliseconds and an easing, no delay.
package animation;

public final class TweenSpec {
    public final int durationMillis;
    public final Easings easing;

    public TweenSpec(int durationMillis, Easings easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }

    /** Progress of the tween after playTimeMillis, from 0 to 1. */
    public float fraction(long playTimeMillis) {
        float time = Math.min(Math.max(playTimeMillis / (float) durationMillis, 0f), 1f);
        return easing.transform(time);
    }
}
