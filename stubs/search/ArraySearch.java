// Stand-in for androidx.collection's ContainerHelpers.binarySearch.
package search;

public final class ArraySearch {
    /** The index of value among the first size sorted keys, or ~(insertion point) when absent. */
    public static int binarySearch(long[] keys, int size, long value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (keys[mid] < value) {
                low = mid + 1;
            } else if (keys[mid] > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
