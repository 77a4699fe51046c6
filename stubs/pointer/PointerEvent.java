// Stand-in for Compose's PointerEvent: one pointer's position and pressed state.
package pointer;

public final class PointerEvent {
    public final float x;
    public final float y;
    public final boolean pressed;

    public PointerEvent(float x, float y, boolean pressed) {
        this.x = x;
        this.y = y;
        this.pressed = pressed;
    }
}
