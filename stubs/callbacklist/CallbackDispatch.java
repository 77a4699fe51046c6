// Stand-in for EmojiCompat's ListenerDispatcher: tells each callback how loading ended.
package callbacklist;

import emojistate.LoadStateCallback;

import java.util.ArrayList;
import java.util.List;

public final class CallbackDispatch implements Runnable {
    public final List<LoadStateCallback> callbacks;
    public final int loadState;
    public final Throwable error;

    public CallbackDispatch(List<LoadStateCallback> callbacks, int loadState, Throwable error) {
        this.callbacks = new ArrayList<>(callbacks);
        this.loadState = loadState;
        this.error = error;
    }

    @Override
    public void run() {
        for (LoadStateCallback callback : callbacks) {
            if (loadState == 1) {
                callback.onInitialized();
            } else {
                callback.onFailed(error);
            }
        }
    }
}
