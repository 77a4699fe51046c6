// Stand-in for Compose's RowMeasurePolicy under a readable name.
package layout;

public class RowPolicy extends r.A_2 {
    public RowPolicy(r.e arrangement) {
        super(arrangement);
    }
}
