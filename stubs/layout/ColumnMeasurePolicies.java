// Stand-in for Compose's ColumnKt.columnMeasurePolicy.
package layout;

import runtime.ComposerImpl;

public final class ColumnMeasurePolicies {
    public static ColumnMeasurePolicy columnMeasurePolicy(ComposerImpl composer) {
        // A new policy is made on each call, while Compose remembers one.
        return new ColumnMeasurePolicy();
    }
}
