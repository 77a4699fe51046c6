// Stand-in for Compose's DrawTransform of a draw context, and for DrawResult (a cached draw block; a drag
// and drop start callback for ComposeLambda kind 6).
package drawing;

import android.graphics.Canvas;
import render.RenderScope;
import kotlin.jvm.functions.Function1;

public final class DrawDelegate {
    public final Object renderScope;
    public final Function1 block;

    public DrawDelegate(Object renderScope, Function1 block) {
        this.renderScope = renderScope;
        this.block = block;
    }

    private Canvas canvas() {
        return ((RenderScope) renderScope).getCanvas().canvas;
    }

    public void translate(float dx, float dy) {
        canvas().translate(dx, dy);
    }

    /** Scales about the pivot (packed x<<32|y). */
    public void scale(float scaleX, float scaleY, long pivot) {
        canvas().scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
