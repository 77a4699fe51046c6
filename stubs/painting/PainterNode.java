// Stand-in for Compose's BorderModifierNode: border width (dp), brush and shape.
package painting;

import graphics.ShadowSpec;
import shapes.Shape;

public final class PainterNode {
    public float width;
    public ShadowSpec brush;
    public Shape shape;
    public PainterCache cache;

    public PainterNode(float width, ShadowSpec brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
