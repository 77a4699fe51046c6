// Stand-in for Compose's OnPositionedDispatcher : the posted dispatch, and dispatch runs the callbacks.
package nodes;

import java.util.ArrayList;
import java.util.List;

public final class OnPositionedDispatcher {
    public Object pendingDispatch;
    public final List<Runnable> callbacks = new ArrayList<>();

    public void dispatch() {
        List<Runnable> pending = new ArrayList<>(callbacks);
        callbacks.clear();
        for (Runnable callback : pending) {
            callback.run();
        }
    }
}
