package app.collections;

public final class IndexChecks {
    private IndexChecks() {
    }

    /** Called when an int index counting elements has wrapped past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        // Always throws, so nothing after a call to this runs.
        throw new ArithmeticException("Index overflow has happened.");
    }
}
