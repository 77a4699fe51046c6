// Stand-in for Compose's AndroidCanvas (the Canvas over an android.graphics.Canvas).
package graphics;

public class CanvasBridge extends CanvasWrapper {
}
