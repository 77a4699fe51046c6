// Stand-in for Compose's ObservedScopeMap : which scopes read which values, the invalidated scopes and the onChanged callback.
package snapshots;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ObservedScopeMap {
    /**
     * A scatter set: elements in slots, metadata one byte a slot (below 0x80 full, 0x80 empty,
     * 0xFF the end sentinel), eight to a long.
     */
    public static final class ScopeSet {
        public long[] metadata;
        public Object[] elements;
        private int size;

        ScopeSet() {
            clear();
        }

        /** Clears the set. */
        public void clear() {
            elements = new Object[7];
            metadata = emptyMetadata(7);
            size = 0;
        }

        private static long[] emptyMetadata(int capacity) {
            long[] metadata = new long[(capacity + 15) >> 3];
            Arrays.fill(metadata, 0x8080808080808080L);
            setByte(metadata, capacity, 0xFF);
            return metadata;
        }

        private static void setByte(long[] metadata, int slot, long value) {
            int shift = (slot & 7) << 3;
            metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
        }

        /**
         * Scans linearly and fills slots in order with metadata 0, unlike androidx.collection's
         * ScatterSet, which places elements by hash.
         */
        void add(Object element) {
            for (int i = 0; i < size; i++) {
                if (elements[i].equals(element)) {
                    return;
                }
            }
            if (size == elements.length) {
                int capacity = elements.length * 2 + 1;
                elements = Arrays.copyOf(elements, capacity);
                metadata = emptyMetadata(capacity);
                for (int i = 0; i < size; i++) {
                    setByte(metadata, i, 0);
                }
            }
            elements[size] = element;
            setByte(metadata, size++, 0);
        }
    }

    public final ScopeSet invalidated = new ScopeSet();
    public final Function1 onChanged;
    private final Map<Object, List<Object>> readers = new HashMap<>();

    public ObservedScopeMap(Function1 onChanged) {
        this.onChanged = onChanged;
    }

    /** Records that scope read value. */
    public void observe(Object scope, Object value) {
        readers.computeIfAbsent(value, key -> new ArrayList<>()).add(scope);
    }

    /** Marks the scopes that read a changed value invalidated; true if there were any. */
    boolean invalidate(Object changed) {
        List<Object> scopes = readers.getOrDefault(changed, List.of());
        scopes.forEach(invalidated::add);
        return !scopes.isEmpty();
    }
}
