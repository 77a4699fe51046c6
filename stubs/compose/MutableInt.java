// Stand-in for Compose's MutableIntState: reads are tracked, writes recompose the scopes that read it.
package compose;

public class MutableInt {
    private volatile int value;

    public MutableInt(int value) {
        this.value = value;
    }

    public int getIntValue() {
        C.q_2.read(this);
        return value;
    }

    public int g() {
        return getIntValue();
    }

    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            C.q_2.write(this);
        }
    }
}
