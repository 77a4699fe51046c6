// Stand-in for Kotlin's List.first(); hands on to CollectionsKt.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static Object first(List<?> list) {
        return CollectionsKt.first(list);
    }
}
