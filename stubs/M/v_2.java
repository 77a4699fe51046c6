// Stand-in for Compose's ObservedScopeMap (obfuscated name): which scopes read which values, the invalidated scopes g and the callback a_3.
package M;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class v_2 {
    /**
     * A scatter set: elements b in slots, metadata a one byte a slot (below 0x80 full, 0x80 empty,
     * 0xFF the end sentinel), eight to a long.
     */
    public static final class ScopeSet {
        public long[] a;
        public Object[] b;
        private int size;

        ScopeSet() {
            b();
        }

        /** Clears the set. */
        public void b() {
            b = new Object[7];
            a = emptyMetadata(7);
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

        void add(Object element) {
            for (int i = 0; i < size; i++) {
                if (b[i].equals(element)) {
                    return;
                }
            }
            if (size == b.length) {
                int capacity = b.length * 2 + 1;
                b = Arrays.copyOf(b, capacity);
                a = emptyMetadata(capacity);
                for (int i = 0; i < size; i++) {
                    setByte(a, i, 0);
                }
            }
            b[size] = element;
            setByte(a, size++, 0);
        }
    }

    public final ScopeSet g = new ScopeSet();
    public final Function1 a_3;
    private final Map<Object, List<Object>> readers = new HashMap<>();

    public v_2(Function1 onChanged) {
        this.a_3 = onChanged;
    }

    /** Records that scope read value. */
    public void observe(Object scope, Object value) {
        readers.computeIfAbsent(value, key -> new ArrayList<>()).add(scope);
    }

    /** Marks the scopes that read a changed value invalidated; true if there were any. */
    boolean invalidate(Object changed) {
        List<Object> scopes = readers.getOrDefault(changed, List.of());
        scopes.forEach(g::add);
        return !scopes.isEmpty();
    }
}
