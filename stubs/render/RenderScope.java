// Stand-in for Compose's DrawContext: the canvas, size, transform and layer of a draw scope.
package render;

import drawing.DrawDelegate;
import drawscope.CanvasState;
import graphics.CanvasWrapper;

public final class RenderScope {
    public final CanvasState state;
    public final Object delegate = new DrawDelegate(this, null);
    public Object layer;

    public RenderScope(CanvasState state) {
        this.state = state;
    }

    public CanvasWrapper getCanvas() {
        return state.canvas;
    }

    public long getSize() {
        return state.size;
    }

    public void setSize(long size) {
        state.size = size;
    }
}
