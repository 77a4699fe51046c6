// Stand-in for Compose's PathNode.RelativeHorizontalTo.
package vector;

/**
 * Compared by identity; Compose's node is a data class compared by value.
 */
public final class RelativeHorizontalTo {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        this.dx = dx;
    }
}
