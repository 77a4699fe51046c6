// Stand-in for Compose's mutableStateOf.
package runtime;

public final class StateFactory {
    public static Mutable createMutable(Object value) {
        return new Mutable(value);
    }

    public static final class Mutable implements ObservableState {
        /**
         * Reads and writes notify no snapshot, unlike Compose's.
         */
        private volatile Object value;

        Mutable(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
