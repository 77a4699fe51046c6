// Stand-in for a pointer trail renderer: the path the pointer has drawn.
package rendering;

import android.graphics.Path;

public final class PointerRenderer {
    public final Path trail = new Path();
    public int points;

    /** The first position starts the trail, each later one extends it. */
    public static void render(RenderEvent event, PointerRenderer renderer) {
        if (renderer.points++ == 0) {
            renderer.trail.moveTo(event.x, event.y);
        } else {
            renderer.trail.lineTo(event.x, event.y);
        }
    }
}
