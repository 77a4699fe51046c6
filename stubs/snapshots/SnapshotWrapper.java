// Stand-in for Compose's ReadonlySnapshot: id, invalid set and read observer.
package snapshots;

import kotlin.jvm.functions.Function1;


public final class SnapshotWrapper {
    public final long id;
    public final SnapshotRequest invalid;
    public final Function1 readObserver;

    public SnapshotWrapper(long id, SnapshotRequest invalid, Function1 readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }
}
