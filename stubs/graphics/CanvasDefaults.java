// Stand-in for Compose's EmptyCanvas: the android Canvas a graphics Canvas starts with.
package graphics;

import android.graphics.Canvas;

public final class CanvasDefaults {
    public static final Canvas emptyCanvas = new Canvas();
}
