// Stand-in for Compose's ColumnKt.columnMeasurePolicy.
package layout;

public final class ColumnMeasurePolicies {
    public static ColumnMeasurePolicy columnMeasurePolicy(C.q_2 composer) {
        return new ColumnMeasurePolicy();
    }
}
