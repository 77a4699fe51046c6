// Stand-in for androidx.collection's MutableScatterMap (obfuscated name): keys b, values c, kept in slot order.
package k;

import java.util.Arrays;
import java.util.Objects;

public final class C_2 {
    public Object[] b;
    public Object[] c;
    private int size;

    public C_2(int capacity) {
        b = new Object[Math.max(capacity, 1)];
        c = new Object[b.length];
    }

    /**
     * The slot of key; when absent, a free slot is reserved and returned inverted (negative), for
     * the caller to fill.
     */
    public int f(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(b[i], key)) {
                return i;
            }
        }
        if (size == b.length) {
            b = Arrays.copyOf(b, size * 2);
            c = Arrays.copyOf(c, size * 2);
        }
        return ~size++;
    }
}
