// Stand-in for Compose's RowMeasurePolicy.
package layout;

public class RowMeasurePolicy extends MeasurePolicy {
    /**
     * This is only stored; unlike Compose's policy, nothing here measures or places children.
     */
    public final Arrangement arrangement;

    public RowMeasurePolicy(Arrangement arrangement) {
        super("Row");
        this.arrangement = arrangement;
    }
}
