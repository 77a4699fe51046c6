// Stand-in for Compose's CompositionLocalMap: the values provided to a part of the composition.
package compose;

import java.util.HashMap;

public final class LocalMap {
    public final HashMap<Object, Object> map;

    public LocalMap(HashMap<Object, Object> map) {
        this.map = map;
    }

    public LocalMap with(Object local, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(map);
        copy.put(local, value);
        return new LocalMap(copy);
    }
}
