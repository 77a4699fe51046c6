// Stand-in for Compose's VectorPainter state: invalidateCount is bumped while it still equals drawCount.
package vector;

public final class VectorPainter {
    /** An int state. */
    public static final class Counter {
        private int value;

        public int getIntValue() {
            return value;
        }

        public void setIntValue(int value) {
            this.value = value;
        }
    }

    public final Counter invalidateCount = new Counter();
    public int drawCount;
}
