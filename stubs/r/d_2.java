// Stand-in for Compose's Arrangement.spacedBy.
package r;

public class d_2 extends e {
    public final float space;

    public d_2(float space) {
        super("SpacedBy");
        this.space = space;
    }
}
