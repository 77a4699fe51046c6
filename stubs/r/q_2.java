// Stand-in for Compose's ColumnMeasurePolicy.
package r;

public class q_2 extends l0.k_2 {
    public q_2() {
        super("Column");
    }
}
