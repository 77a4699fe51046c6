// Stand-in for Compose's VectorizedAnimationSpec; one that is also a SpecSource animates each component
// with its float spec.
package animation;

import com.google.android.gms.internal.ads.Jd;

public interface VectorSpec {
    default VectorValue valueAt(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return new Jd(this).a(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    default VectorValue velocityAt(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return new Jd(this).b(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    default long durationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return new Jd(this).i(initialValue, targetValue, initialVelocity);
    }

    default VectorValue endVelocity(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return new Jd(this).j(initialValue, targetValue, initialVelocity);
    }

    default void validateSpec() {
    }
}
