package app.collections;

import java.util.AbstractList;
import java.util.List;

public final class ArrayOps {
    private ArrayOps() {
    }

    /** A read-only list view of the array: later writes to the array show through it. */
    public static List<Float> asList(float[] values) {
        // Reads go straight to the array; set, add and remove throw UnsupportedOperationException,
        // as AbstractList does by default.
        return new AbstractList<Float>() {
            @Override
            public Float get(int index) {
                // Each read boxes a new Float; an index outside the array throws
                // ArrayIndexOutOfBoundsException.
                return values[index];
            }

            @Override
            public int size() {
                return values.length;
            }
        };
    }
}
