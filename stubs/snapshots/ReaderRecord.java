// Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap: which scope read which state.
package snapshots;

import collection.ScatterMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ReaderRecord {
    /** The scope being observed now, its read token and its read map. */
    public Object reader;
    public int readerId;
    public ScatterMap registry;
    /** Reads by scope, and scopes by value read. */
    public final Map<Object, ScatterMap> table = new HashMap<>();
    public final Map<Object, Set<Object>> scopesByValue = new HashMap<>();

    /** Notes that reader read value under token readerId; a value read first time adds the reader to its scopes. */
    public void add(Object value, int readerId, Object reader, ScatterMap readMap) {
        Integer previous = readMap.put(value, readerId);
        if (previous == null) {
            scopesByValue.computeIfAbsent(value, key -> new LinkedHashSet<>()).add(reader);
        }
    }
}
