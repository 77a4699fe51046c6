// Stand-in for androidx.collection's LongSparseArray: sorted long keys, removal by DELETED markers.
package collection;

import java.util.Arrays;

import search.ArraySearch;

/**
 * Carries only put and compaction of androidx.collection's LongSparseArray, keeping its sorted-key
 * layout.
 */
public final class LongSparseMap {
    public long[] keys;
    public Object[] values;
    /** Entries in use, DELETED ones included until they are compacted away. */
    public int count;
    public boolean hasGarbage;

    public LongSparseMap(int capacity) {
        keys = new long[capacity];
        values = new Object[capacity];
    }

    public void put(long key, Object value) {
        int index = ArraySearch.binarySearch(keys, count, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (index < count && values[index] == SparseMarkers.DELETED) {
            keys[index] = key;
            values[index] = value;
            return;
        }
        if (hasGarbage && count >= keys.length) {
            compact();
            index = ~ArraySearch.binarySearch(keys, count, key);
        }
        if (count >= keys.length) {
            // Doubles to at least 4 slots; androidx.collection instead grows to
            // idealLongArraySize(count + 1).
            int capacity = Math.max(4, count * 2);
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        System.arraycopy(keys, index, keys, index + 1, count - index);
        System.arraycopy(values, index, values, index + 1, count - index);
        keys[index] = key;
        values[index] = value;
        count++;
    }

    private void compact() {
        int kept = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != SparseMarkers.DELETED) {
                keys[kept] = keys[i];
                values[kept++] = values[i];
            }
        }
        Arrays.fill(values, kept, count, null);
        count = kept;
        hasGarbage = false;
    }
}
