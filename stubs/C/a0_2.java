// Stand-in for Compose's MutableState (obfuscated name): one value that can be read and written.
package C;

public class a0_2 {
    private Object value;

    public a0_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
