// Stand-in for Compose's Arrangement.spacedBy.
package layout;

public class SpacedArrangement extends Arrangement {
    /**
     * This is only stored; nothing here spaces children.
     */
    public final float space;

    public SpacedArrangement(float space) {
        super("SpacedBy");
        this.space = space;
    }
}
