// Stand-in for Play Core's connection to the Play Store's review service, with a plain stand-in for that service.
package service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import logging.PlayLogger;

public final class ServiceBridge {
    public final Object lock = new Object();
    public final Set<Object> pendingListeners = new HashSet<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayLogger logger;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean bound;

    public ServiceBridge(PlayLogger logger) {
        this.logger = logger;
    }

    public Handler handler() {
        return handler;
    }

    /** Binds the review service; the stand-in service is there at once. */
    public void connect() {
        if (!bound) {
            logger.log("Initiate binding to the service.");
            bound = true;
        }
    }

    /** One request has ended: forget its listener, and unbind once no request is left. */
    public void release(Object source) {
        synchronized (lock) {
            pendingListeners.remove(source);
        }
        if (connectionCount.decrementAndGet() == 0) {
            logger.log("Unbind from service.");
            bound = false;
        }
    }

    /** The stand-in review service has no dialog to show, so it answers as Play does when it shows none. */
    public Bundle requestInAppReview(String packageName) {
        Bundle reply = new Bundle();
        reply.putBoolean("is_no_op", true);
        return reply;
    }
}
