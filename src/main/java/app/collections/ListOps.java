package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    /** A copy, so later changes to the source do not reach it. */
    public static <T> List<T> toList(Collection<? extends T> items) {
        // The list is new, but the elements are shared with the source, not copied.
        return new ArrayList<>(items);
    }

    /** A new list with first's elements followed by second's. */
    public static <T> List<T> plus(Collection<? extends T> first, Collection<? extends T> second) {
        // Sized for both inputs up front, so neither addAll has to grow the backing array.
        List<T> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
