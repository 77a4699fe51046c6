// Stand-in for Compose's CanvasDrawScope.DrawParams (also the cache params of a draw: size, direction).
package drawscope;

import graphics.CanvasWrapper;
import unit.Density;
import unit.LayoutDirection;

public final class CanvasState {
    public Density density = Density.of(1.0F);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public CanvasWrapper canvas = new CanvasWrapper();
    public long size;

    public long getSize() {
        return size;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
