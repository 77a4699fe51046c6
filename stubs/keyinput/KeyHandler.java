// Stand-in for a Compose key input handler: hands each key event to its callback.
package keyinput;

import key.KeyInputEvent;
import kotlin.jvm.functions.Function1;

public final class KeyHandler {
    public final Function1 onKey;

    public KeyHandler(Function1 onKey) {
        this.onKey = onKey;
    }

    public void handle(KeyInputEvent event) {
        onKey.invoke(event);
    }
}
