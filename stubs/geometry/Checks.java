// Stand-in for Compose's geometry precondition helper.
package geometry;

public final class Checks {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
