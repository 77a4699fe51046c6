// Stand-in for Compose's GraphicsLayer: its content, outline path and clipping flags.
package layer;

import drawscope.DrawContext;
import graphics.DrawSource;
import render.RenderScope;
import kotlin.jvm.functions.Function1;

public final class LayerPainter {
    public DrawSource outlinePath;
    public boolean clip;
    public boolean clipToPath;
    public Function1 content;

    /** Draws the content with this layer as the draw context's current layer. */
    public void draw(DrawContext scope) {
        RenderScope context = scope.getRenderScope();
        Object previous = context.layer;
        context.layer = this;
        try {
            if (content != null) {
                content.invoke(scope);
            }
        } finally {
            context.layer = previous;
        }
    }
}
