// Stand-in for Compose's MutableFloatState: reads are tracked, writes recompose the scopes that read it.
package compose;

import runtime.ComposerImpl;

public class MutableFloat {
    private volatile float value;

    public MutableFloat(float value) {
        this.value = value;
    }

    public float getValue() {
        ComposerImpl.read(this);
        return value;
    }

    public float value() {
        return getValue();
    }

    public void setValue(float value) {
        if (this.value != value) {
            this.value = value;
            ComposerImpl.write(this);
        }
    }
}
