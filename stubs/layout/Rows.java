// Stand-in for Compose's RowKt.rowMeasurePolicy under a readable name.
package layout;

import runtime.ComposerImpl;

public final class Rows {
    public static RowPolicy measurePolicy(Arrangement arrangement, ComposerImpl composer) {
        return new RowPolicy(arrangement);
    }
}
