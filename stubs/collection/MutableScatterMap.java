// Stand-in for androidx.collection's MutableScatterMap : keys and values, kept in slot order.
package collection;

import java.util.Arrays;
import java.util.Objects;

public final class MutableScatterMap {
    public Object[] keys;
    public Object[] values;
    private int size;

    public MutableScatterMap(int capacity) {
        keys = new Object[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    /**
     * The slot of key; when absent, a free slot is reserved and returned inverted (negative), for
     * the caller to fill.
     */
    public int findInsertIndex(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        return ~size++;
    }
}
