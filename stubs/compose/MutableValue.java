// Stand-in for Compose's MutableState: reads are tracked, writes recompose the scopes that read it.
package compose;

import java.util.Objects;

public class MutableValue {
    private volatile Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        C.q_2.read(this);
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            C.q_2.write(this);
        }
    }
}
