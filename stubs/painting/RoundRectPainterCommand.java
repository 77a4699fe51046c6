// Stand-in for Compose's simple round-rect border draw.
package painting;

import android.graphics.Canvas;
import com.google.android.gms.internal.play_billing.m0_2;
import drawscope.DrawContext;
import drawscope.DrawStyles;
import drawscope.StrokeStyle;
import graphics.ShadowSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoundRectPainterCommand implements Function1<Object, Object> {
    private final boolean fill;
    private final ShadowSpec brush;
    private final long cornerRadius, topLeft, insetSize;
    private final float halfWidth, width;
    private final StrokeStyle stroke;

    public RoundRectPainterCommand(boolean fill, ShadowSpec brush, long cornerRadius, float halfWidth, float width, long topLeft,
            long insetSize, StrokeStyle stroke) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfWidth = halfWidth;
        this.width = width;
        this.topLeft = topLeft;
        this.insetSize = insetSize;
        this.stroke = stroke;
    }

    /** Filled: the whole round rect. Corners tighter than half the stroke: the round rect minus the inner area. Else a stroke. */
    @Override
    public Object invoke(Object scope) {
        DrawContext draw = (DrawContext) scope;
        draw.drawContent();
        long size = draw.getSize();
        if (fill) {
            draw.drawRoundRect(brush, 0L, size, cornerRadius, DrawStyles.fill);
        } else if (Float.intBitsToFloat((int) (cornerRadius >> 32)) < halfWidth) {
            Canvas canvas = draw.canvas();
            canvas.save();
            canvas.clipOutRect(width, width, Float.intBitsToFloat((int) (size >> 32)) - width, Float.intBitsToFloat((int) size) - width);
            draw.drawRoundRect(brush, 0L, size, cornerRadius, DrawStyles.fill);
            canvas.restore();
        } else {
            draw.drawRoundRect(brush, topLeft, insetSize, m0_2.u(halfWidth, cornerRadius), stroke);
        }
        return Unit.INSTANCE;
    }
}
