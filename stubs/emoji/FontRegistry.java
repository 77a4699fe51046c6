// Stand-in for EmojiCompat: the emoji font's load state (0 loading, 1 loaded, 2 failed) and waiting callbacks.
package emoji;

import android.os.Handler;
import android.os.Looper;

import callbacklist.CallbackDispatch;

import emojistate.LoadStateCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class FontRegistry {
    private static FontRegistry instance;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final List<LoadStateCallback> callbacks = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile int loadState;

    /**
     * Creates the instance on the first call, unlike EmojiCompat.get(), which throws
     * IllegalStateException before init.
     */
    public static synchronized FontRegistry get() {
        if (instance == null) {
            instance = new FontRegistry();
        }
        return instance;
    }

    public int currentState() {
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }

    /** Ends loading and posts the waiting callbacks to the main thread. */
    public void finishLoading(boolean loaded, Throwable error) {
        List<LoadStateCallback> waiting;
        lock.writeLock().lock();
        try {
            loadState = loaded ? 1 : 2;
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        } finally {
            lock.writeLock().unlock();
        }
        mainHandler.post(new CallbackDispatch(waiting, loadState, error));
    }
}
