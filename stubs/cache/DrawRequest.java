// Stand-in for Compose's CacheDrawScope: density and cache params of a drawWithCache block, and its draw result.
package cache;

import drawing.DrawDelegate;
import drawscope.CanvasState;
import unit.Density;
import kotlin.jvm.functions.Function1;

public final class DrawRequest implements Density {
    public final float density;
    public final CanvasState params = new CanvasState();
    public DrawDelegate drawResult;

    public DrawRequest(float density, long size) {
        this.density = density;
        params.density = this;
        params.size = size;
    }

    @Override
    public float getDensity() {
        return density;
    }

    /** Keeps block as the cached draw: it draws the content (drawContent) and whatever goes around it. */
    public DrawDelegate onDrawWithContent(Function1 block) {
        drawResult = new DrawDelegate(null, block);
        return drawResult;
    }
}
