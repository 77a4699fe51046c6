// Stand-in for Compose's RowKt.rowMeasurePolicy.
package layout;

import runtime.ComposerImpl;

public final class RowMeasurePolicies {
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement arrangement, ComposerImpl composer) {
        // The composer is ignored and a new policy is made on each call, while Compose remembers
        // one.
        return new RowMeasurePolicy(arrangement);
    }
}
