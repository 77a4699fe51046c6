// Stand-in for Compose's Fill draw style.
package drawscope;

public final class DrawStyles {
    public static final DrawStyle fill = new DrawStyle();
}
