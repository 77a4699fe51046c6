// Stand-in for Compose's SnapshotStateObserver: the scope map being recorded into.
package snapshots;

public final class ReaderRegistry {
    public final Object lock = new Object();
    public ReaderRecord currentRecord;
}
