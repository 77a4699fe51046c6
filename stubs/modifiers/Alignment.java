// Stand-in for Compose's Alignment.
package modifiers;

public class Alignment {
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }
}
