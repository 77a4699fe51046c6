// Stand-in for Compose's OnPositionedDispatcher (obfuscated name): g is the posted dispatch, a runs the callbacks.
package v0;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public Object g;
    public final List<Runnable> callbacks = new ArrayList<>();

    public void a() {
        List<Runnable> pending = new ArrayList<>(callbacks);
        callbacks.clear();
        for (Runnable callback : pending) {
            callback.run();
        }
    }
}
