// Stand-in for Compose's RowScope given to a button's content.
package layout;

public final class ButtonRowScope {
    public static final ButtonRowScope INSTANCE = new ButtonRowScope();
}
