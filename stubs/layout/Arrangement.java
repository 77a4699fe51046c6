// Stand-in for Compose's Arrangement.
package layout;

public class Arrangement {
    public final String name;

    public Arrangement(String name) {
        this.name = name;
    }
}
