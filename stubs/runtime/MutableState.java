// Stand-in for Compose's MutableState: one value that can be read and written.
package runtime;

public class MutableState {
    private Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /**
     * A write notifies no reader, unlike Compose's state, which invalidates the scopes that read
     * it.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
