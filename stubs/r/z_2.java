// Stand-in for Compose's RowKt.rowMeasurePolicy.
package r;

public final class z_2 {
    public static A_2 a(e arrangement, C.q_2 composer) {
        return new A_2(arrangement);
    }
}
