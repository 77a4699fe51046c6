// Stand-in for Kotlin's float equality (Intrinsics.areEqual on floats).
package unit;

public final class FloatCompare {
    public static boolean areEqual(float a, float b) {
        return a == b;
    }
}
