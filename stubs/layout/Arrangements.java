// Stand-in for Compose's Arrangement companion under a readable name.
package layout;

public final class Arrangements {
    public static final Arrangement CENTER = new Arrangement("Center");
}
