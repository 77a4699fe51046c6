// Stand-in for the owner of a pointer renderer.
package rendering;

public final class RenderTarget {
    public final PointerRenderer renderer = new PointerRenderer();
}
