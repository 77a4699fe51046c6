// Stand-in for Compose's Arrangement.
package r;

public class e {
    public final String name;

    public e(String name) {
        this.name = name;
    }
}
