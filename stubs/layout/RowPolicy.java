// Stand-in for Compose's RowMeasurePolicy under a readable name.
package layout;

public class RowPolicy extends RowMeasurePolicy {
    public RowPolicy(Arrangement arrangement) {
        super(arrangement);
    }
}
