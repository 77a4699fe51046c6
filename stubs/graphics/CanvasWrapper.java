// Stand-in for Compose's graphics Canvas, drawing on an android.graphics.Canvas.
package graphics;

import android.graphics.Canvas;

public class CanvasWrapper {
    public Canvas canvas = CanvasDefaults.emptyCanvas;

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void clipPath(DrawSource path) {
        canvas.clipPath(((PathBuilder) path).path);
    }
}
