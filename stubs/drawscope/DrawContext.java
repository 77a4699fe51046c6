// Stand-in for Compose's DrawScope / ContentDrawScope, drawing on its draw context's canvas.
package drawscope;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import graphics.ArgbColor;
import graphics.DrawSource;
import graphics.PathBuilder;
import graphics.ShadowSpec;
import render.RenderScope;

public class DrawContext {
    public final CanvasState canvasState = new CanvasState();
    public final RenderScope renderScope = new RenderScope(canvasState);
    /** What drawContent draws: the content of the node this scope draws for. */
    public Runnable content;

    public RenderScope getRenderScope() {
        return renderScope;
    }

    public long getSize() {
        return renderScope.getSize();
    }

    public long getCenter() {
        long size = getSize();
        return pack(Float.intBitsToFloat((int) (size >> 32)) / 2, Float.intBitsToFloat((int) size) / 2);
    }

    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }

    /** drawRect with its $default mask: bit 2 topLeft, 4 size, 64 blend mode; a given blend mode is the callers' Clear. */
    public static void drawRect(DrawContext scope, long color, long topLeft, long size, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        // When topLeft is given but size is defaulted, this draws the full size from topLeft,
        // while Compose's default size is the scope's size less topLeft.
        scope.rect(scope.paint(color, 1.0F, null, (mask & 64) == 0), origin, (mask & 4) != 0 ? scope.getSize() : size);
    }

    /** drawPath with its $default mask: bit 4 alpha, 8 style, 32 blend mode; a given blend mode is the callers' Clear. */
    public static void drawPath(DrawContext scope, DrawSource path, ShadowSpec brush, float alpha, DrawStyle style, int mask) {
        Paint paint = scope.paint(brush == null ? 0L : brush.color, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? null : style, (mask & 32) == 0);
        scope.canvas().drawPath(((PathBuilder) path).path, paint);
    }

    public void drawRect(ShadowSpec brush, long topLeft, long size, DrawStyle style) {
        rect(paint(brush.color, 1.0F, style, false), topLeft, size);
    }

    public void drawRoundRect(ShadowSpec brush, long topLeft, long size, long cornerRadius, DrawStyle style) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        canvas().drawRoundRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size),
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) cornerRadius), paint(brush.color, 1.0F, style, false));
    }

    public Canvas canvas() {
        return renderScope.getCanvas().canvas;
    }

    private void rect(Paint paint, long topLeft, long size) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        canvas().drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size), paint);
    }

    private Paint paint(long color, float alpha, DrawStyle style, boolean clear) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ArgbColor.toArgb(color));
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        // Only stroke width and miter are applied, while Compose's Stroke also sets cap, join and
        // path effect.
        if (style instanceof StrokeStyle stroke) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
        }
        if (clear) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
