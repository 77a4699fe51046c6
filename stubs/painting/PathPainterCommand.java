// Stand-in for Compose's generic-outline border draw: the content, then the cached border image at the path bounds.
package painting;

import android.graphics.Canvas;
import android.graphics.Paint;
import drawscope.DrawContext;
import geometry.Rect;
import graphics.BlendSpec;
import graphics.ImageHint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PathPainterCommand implements Function1<Object, Object> {
    private final Rect bounds;
    private final ObjectRef image;
    private final long imageSize;
    private final BlendSpec colorFilter;

    public PathPainterCommand(Rect bounds, ObjectRef image, long imageSize, BlendSpec colorFilter) {
        this.bounds = bounds;
        this.image = image;
        this.imageSize = imageSize;
        this.colorFilter = colorFilter;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext draw = (DrawContext) scope;
        draw.drawContent();
        Canvas canvas = draw.canvas();
        Paint paint = new Paint();
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.toColorFilter());
        }
        android.graphics.Rect source = new android.graphics.Rect(0, 0, (int) (imageSize >> 32), (int) imageSize);
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.drawBitmap(((ImageHint) image.element).bitmap, source, source, paint);
        canvas.restore();
        return Unit.INSTANCE;
    }
}
