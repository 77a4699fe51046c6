// Stand-in for Compose's Painter: here the drawable resource it paints.
package painting;

public class ResourcePainter {
    public final int drawableId;

    public ResourcePainter(int drawableId) {
        this.drawableId = drawableId;
    }
}
