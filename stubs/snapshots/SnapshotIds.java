// Stand-in for Compose's snapshot id counter (nextSnapshotId under the snapshot lock).
package snapshots;

public final class SnapshotIds {
    public static final Object lock = new Object();
    public static long nextId = 1;
}
