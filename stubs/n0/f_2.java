// Stand-in for Compose's ComposeUiNode companion.
package n0;

public final class f_2 {
    public static final f_2 k = new f_2();
}
