// Stand-in for Compose's ColumnKt.columnMeasurePolicy.
package r;

public final class o_2 {
    public static q_2 a(C.q_2 composer) {
        return new q_2();
    }
}
