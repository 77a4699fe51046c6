// Stand-in for Compose's ReusableGraphicsLayerScope: shape, size, layout direction, density and outline.
package graphics;

public class ReusableGraphicsLayerScope {
    /** Makes the outline of a shape for a size, layout direction and density. */
    public interface Shape {
        Object createOutline(long size, Object layoutDirection, Object density);
    }

    public Shape shape;
    public long size;
    public Object layoutDirection;
    public Object density;
    public Object outline;
}
