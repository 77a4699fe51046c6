// Stand-in for Compose's BoxKt.maybeCachedBoxMeasurePolicy.
package layout;

import modifiers.Alignment;

public final class BoxMeasurePolicies {
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Both arguments are ignored here, while Compose builds a policy that aligns children by
        // them.
        return new MeasurePolicy("Box");
    }
}
