// Stand-in for Compose's MutableIntState: reads are tracked, writes recompose the scopes that read it.
package compose;

import runtime.ComposerImpl;

public class MutableInt {
    private volatile int value;

    public MutableInt(int value) {
        this.value = value;
    }

    public int getIntValue() {
        ComposerImpl.read(this);
        return value;
    }

    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            ComposerImpl.write(this);
        }
    }
}
