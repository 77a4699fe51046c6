// Stand-in for Compose's SnapshotStateObserver (obfuscated name): scope maps f, lock g, notifying flag c.
package M;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class w_2 {
    /** A vector: content l, size n. */
    public static final class Maps {
        public Object[] l = new Object[4];
        public int n;
    }

    public final Maps f = new Maps();
    public final Object g = new Object();
    public boolean c;
    private final List<Object> changes = new ArrayList<>();

    public void addMap(v_2 map) {
        synchronized (g) {
            if (f.n == f.l.length) {
                f.l = Arrays.copyOf(f.l, f.n * 2);
            }
            f.l[f.n++] = map;
        }
    }

    /** Queues values changed by a snapshot, for the next drain. */
    public void changed(Object value) {
        synchronized (g) {
            changes.add(value);
        }
    }

    /** Drains the queued changes into the maps; true if a scope was invalidated. */
    public static boolean a(w_2 observer) {
        boolean invalidated = false;
        synchronized (observer.g) {
            for (Object value : observer.changes) {
                for (int i = 0; i < observer.f.n; i++) {
                    invalidated |= ((v_2) observer.f.l[i]).invalidate(value);
                }
            }
            observer.changes.clear();
        }
        return invalidated;
    }
}
