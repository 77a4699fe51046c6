// Stand-in for Compose's ReusableGraphicsLayerScope (obfuscated name): shape v, size x, layout direction z, density y, outline A.
package V;

public class D_2 {
    /** Makes the outline of a shape for a size, layout direction and density. */
    public interface Shape {
        Object c(long size, Object layoutDirection, Object density);
    }

    public Shape v;
    public long x;
    public Object z;
    public Object y;
    public Object A;
}
