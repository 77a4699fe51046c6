// Stand-in for Compose's ColumnMeasurePolicy.
package layout;

public class ColumnMeasurePolicy extends MeasurePolicy {
    public ColumnMeasurePolicy() {
        super("Column");
    }
}
