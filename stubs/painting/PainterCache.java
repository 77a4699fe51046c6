// Stand-in for Compose's BorderCache: the path, image, canvas and draw scope a border reuses.
package painting;

import drawscope.DrawScopeImpl;
import graphics.CanvasBridge;
import graphics.ImageHint;
import graphics.PathBuilder;

public final class PainterCache {
    public PathBuilder path;
    public ImageHint image;
    public CanvasBridge canvas;
    public DrawScopeImpl drawScope;
}
