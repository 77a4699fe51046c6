// Stand-in for Compose's RowKt.rowMeasurePolicy.
package layout;

public final class RowMeasurePolicies {
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement arrangement, C.q_2 composer) {
        return new RowMeasurePolicy(arrangement);
    }
}
