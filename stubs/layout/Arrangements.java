// Stand-in for Compose's Arrangement companion under a readable name.
package layout;

public final class Arrangements {
    public static final r.e CENTER = new r.e("Center");
}
