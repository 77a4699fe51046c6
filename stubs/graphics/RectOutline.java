// Stand-in for Compose's Outline.Rectangle.
package graphics;

import geometry.Rect;

public final class RectOutline extends Outline {
    public final Rect rect;

    public RectOutline(Rect rect) {
        this.rect = rect;
    }
}
