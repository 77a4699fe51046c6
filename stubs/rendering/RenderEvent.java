// Stand-in for a pointer position to render.
package rendering;

public final class RenderEvent {
    public final float x;
    public final float y;

    public RenderEvent(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
