// Stand-in for Compose's ProvidedValue: a composition local paired with the value provided for it.
package runtime;

import text.TextStyleProvider;

public final class ProvidedValue {
    public final TextStyleProvider local;
    public final Object value;

    public ProvidedValue(TextStyleProvider local, Object value) {
        this.local = local;
        this.value = value;
    }
}
