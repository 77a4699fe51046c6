// Stand-in for Compose's RowMeasurePolicy.
package r;

public class A_2 extends l0.k_2 {
    public final e arrangement;

    public A_2(e arrangement) {
        super("Row");
        this.arrangement = arrangement;
    }
}
