// Stand-in for Compose's KeyEvent (a wrapped android KeyEvent).
package key;

import android.view.KeyEvent;

public final class KeyInputEvent {
    public final KeyEvent nativeKeyEvent;

    public KeyInputEvent(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
