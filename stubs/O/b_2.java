// Stand-in for Compose's Alignment companion.
package O;

public final class b_2 {
    public static final e l = new e("TopStart");
    public static final e m = new e("TopCenter");
    public static final e p = new e("BottomCenter");
    public static final e s = new e("Center");
}
