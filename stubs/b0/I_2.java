// Stand-in for a Compose state (obfuscated name) that bumps counter h while it still equals k.
package b0;

public final class I_2 {
    /** An int state: g reads it, h writes it. */
    public static final class Counter {
        private int value;

        public int g() {
            return value;
        }

        public void h(int value) {
            this.value = value;
        }
    }

    public final Counter h = new Counter();
    public int k;
}
