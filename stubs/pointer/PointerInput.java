// Stand-in for a Compose pointer input node: tracks the pointer, then tells its listener.
package pointer;

import kotlin.jvm.functions.Function1;


public final class PointerInput {
    public Function1 listener;
    public boolean pressed;
    public float x;
    public float y;

    public void handle(PointerEvent event) {
        pressed = event.pressed;
        x = event.x;
        y = event.y;
    }
}
