// Stand-in for Compose's SnapshotIdSet: the ids a new snapshot must treat as invalid.
package snapshots;

import java.util.Set;

public final class SnapshotRequest {
    public final Set<Long> invalid;

    public SnapshotRequest(Set<Long> invalid) {
        this.invalid = invalid;
    }
}
