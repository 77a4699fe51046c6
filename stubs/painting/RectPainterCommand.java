// Stand-in for Compose's rectangle border draw: the content, then the rect in the brush and style.
package painting;

import drawscope.DrawContext;
import drawscope.DrawStyle;
import graphics.ShadowSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RectPainterCommand implements Function1<Object, Object> {
    private final ShadowSpec brush;
    private final long topLeft;
    private final long size;
    private final DrawStyle style;

    public RectPainterCommand(ShadowSpec brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext draw = (DrawContext) scope;
        draw.drawContent();
        draw.drawRect(brush, topLeft, size, style);
        return Unit.INSTANCE;
    }
}
