// Stand-in for Compose's ComposeUiNode companion.
package nodes;

public final class ComposeUiNodeCompanion {
    public static final ComposeUiNodeCompanion INSTANCE = new ComposeUiNodeCompanion();
}
