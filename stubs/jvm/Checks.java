// Stand-in for Kotlin's Intrinsics.checkNotNull.
package jvm;

public final class Checks {
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
