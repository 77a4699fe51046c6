// Stand-in for Compose's Alignment.
package O;

public class e {
    public final String name;

    public e(String name) {
        this.name = name;
    }
}
