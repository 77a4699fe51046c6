// Stand-in for Compose's ProvidableCompositionLocal: a key whose value a composer looks up, with a default factory.
package text;

import runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

public final class TextStyleProvider {
    private final Function0 defaultFactory;

    public TextStyleProvider(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value used where no enclosing call provides one. */
    public Object defaultValue() {
        // Runs the factory on every call; Compose computes the default once.
        return defaultFactory.invoke();
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
