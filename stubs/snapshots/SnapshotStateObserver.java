// Stand-in for Compose's SnapshotStateObserver : its scope maps, lock and notifying flag.
package snapshots;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SnapshotStateObserver {
    /** A vector of scope maps. */
    public static final class Maps {
        public Object[] content = new Object[4];
        public int size;
    }

    public final Maps observedScopeMaps = new Maps();
    public final Object lock = new Object();
    public boolean sendingNotifications;
    private final List<Object> changes = new ArrayList<>();

    public void addMap(ObservedScopeMap map) {
        synchronized (lock) {
            if (observedScopeMaps.size == observedScopeMaps.content.length) {
                observedScopeMaps.content = Arrays.copyOf(observedScopeMaps.content, observedScopeMaps.size * 2);
            }
            observedScopeMaps.content[observedScopeMaps.size++] = map;
        }
    }

    /** Queues values changed by a snapshot, for the next drain. */
    public void changed(Object value) {
        synchronized (lock) {
            changes.add(value);
        }
    }

    /** Drains the queued changes into the maps; true if a scope was invalidated. */
    public static boolean drainChanges(SnapshotStateObserver observer) {
        boolean invalidated = false;
        synchronized (observer.lock) {
            for (Object value : observer.changes) {
                for (int i = 0; i < observer.observedScopeMaps.size; i++) {
                    invalidated |= ((ObservedScopeMap) observer.observedScopeMaps.content[i]).invalidate(value);
                }
            }
            observer.changes.clear();
        }
        return invalidated;
    }
}
