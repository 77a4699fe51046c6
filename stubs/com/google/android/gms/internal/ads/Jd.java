// Stand-in for Compose's VectorizedFloatAnimationSpec (under an obfuscated name): animates each vector
// component with the float spec its SpecSource gives.
package com.google.android.gms.internal.ads;

import animation.SpecSource;
import animation.VectorSpec;
import animation.VectorValue;

public final class Jd {
    public final SpecSource specs;

    public Jd(VectorSpec spec) {
        this.specs = (SpecSource) spec;
    }

    /** Value at the play time. */
    public VectorValue a(long playTimeNanos, VectorValue initial, VectorValue target, VectorValue initialVelocity) {
        VectorValue out = initial.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, specs.get(i).valueAt(playTimeNanos, initial.get(i), target.get(i), initialVelocity.get(i)));
        }
        return out;
    }

    /** Velocity at the play time. */
    public VectorValue b(long playTimeNanos, VectorValue initial, VectorValue target, VectorValue initialVelocity) {
        VectorValue out = initial.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, specs.get(i).velocityAt(playTimeNanos, initial.get(i), target.get(i), initialVelocity.get(i)));
        }
        return out;
    }

    /** The longest component duration. */
    public long i(VectorValue initial, VectorValue target, VectorValue initialVelocity) {
        long longest = 0;
        for (int i = 0; i < initial.size(); i++) {
            longest = Math.max(longest, specs.get(i).durationNanos(initial.get(i), target.get(i), initialVelocity.get(i)));
        }
        return longest;
    }

    /** Velocity at the end. */
    public VectorValue j(VectorValue initial, VectorValue target, VectorValue initialVelocity) {
        VectorValue out = initial.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, specs.get(i).endVelocity(initial.get(i), target.get(i), initialVelocity.get(i)));
        }
        return out;
    }
}
