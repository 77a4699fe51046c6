// Stand-in for Dagger's DoubleCheck: a provider that computes its value once.
package providers;

import java.util.function.Supplier;

public final class LazySource {
    private Supplier<?> source;
    private Object value;

    public LazySource(Supplier<?> source) {
        this.source = source;
    }

    public synchronized Object get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
