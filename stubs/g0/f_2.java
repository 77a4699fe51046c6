// Stand-in for a Compose node (obfuscated name) whose i0 gives its current value.
package g0;

public class f_2 {
    public Object value;

    public Object i0() {
        return value;
    }
}
