// Stand-in for Compose's RowKt.rowMeasurePolicy under a readable name.
package layout;

public final class Rows {
    public static RowPolicy measurePolicy(Arrangement arrangement, C.q_2 composer) {
        return new RowPolicy(arrangement);
    }
}
