// Stand-in for Compose's MutableState: reads are tracked, writes recompose the scopes that read it.
package compose;

import java.util.Objects;
import runtime.ComposerImpl;

public class MutableValue {
    private volatile Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        ComposerImpl.read(this);
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposerImpl.write(this);
        }
    }
}
