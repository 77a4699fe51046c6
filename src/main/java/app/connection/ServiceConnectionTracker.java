/*
 * Tracks service bindings so that a ServiceConnection bound through the tracker can later be
 * unbound exactly once. getInstance hands out one lazily created tracker shared by the process.
 * bind refuses a component whose package is stopped, records a tracked connection in a concurrent
 * map just before calling bindService, and removes the record again if binding fails or throws.
 * unbind unbinds a recorded connection, drops its entry and swallows the usual unbinding errors.
 * Connections that are UntrackedConnection instances skip the map in both methods and are passed
 * straight to the Context.
 */
package app.connection;

import app.services.Checks;
import app.services.UntrackedConnection;

import app.wrappers.PackageWrappers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** A thread-safe tracker of service connections bound through it. */
public final class ServiceConnectionTracker {
    /**
     * Monitor held only while getInstance creates the first tracker.
     */
    public static final Object lock;
    /**
     * Maps each tracked ServiceConnection to itself; an entry lives from just before bindService
     * until unbind, or a failed bind, removes it.
     */
    public final ConcurrentHashMap connections;
    /**
     * Volatile so the unlocked read in getInstance never sees a partly constructed tracker.
     */
    public static volatile ServiceConnectionTracker instance;

    static {
        lock = new Object();
    }

    public ServiceConnectionTracker() {
        this.connections = new ConcurrentHashMap();
    }

    /**
     * Double-checked locking: the outer null test skips the monitor once a tracker exists, and the
     * inner test stops two racing threads from each creating one.
     */
    public static ServiceConnectionTracker getInstance() {
        if (instance == null) {
            Object monitor = lock;
            synchronized (monitor) {
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }
        ServiceConnectionTracker serviceConnectionTracker = instance;
        Checks.checkNotNull(serviceConnectionTracker);
        return serviceConnectionTracker;
    }

    /**
     * Returns false without binding when the intent names a component in a stopped package;
     * otherwise returns what bindService returns. callerName is used only in the duplicate-binding
     * warning.
     */
    public final boolean bind(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean stopped;
            try {
                // 0x200000: the target package is in the stopped state
                stopped = (PackageWrappers.of(context).getApplicationInfo(packageName, 0).flags & 0x200000) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be found is not treated as stopped, so the bind still goes
                // ahead and bindService reports the outcome.
                stopped = false;
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bound;
        if (!(serviceConnection instanceof UntrackedConnection)) {
            ConcurrentHashMap map = this.connections;
            // Keys map to themselves, so existing differs from serviceConnection only when an
            // equal but distinct object is already tracked; binding the very same object twice
            // logs nothing and leaves the map unchanged.
            ServiceConnection existing = (ServiceConnection) map.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload of bindService exists only from API 29 (Q), so older
                // devices and a null executor use the flags overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                    bound = context.bindService(intent, flags, executor, serviceConnection);
                } else {
                    bound = context.bindService(intent, serviceConnection, flags);
                }
            } catch (Throwable e) {
                // The two-argument remove deletes the entry only while it still maps to this
                // connection; the exception is then rethrown unchanged.
                map.remove(serviceConnection, serviceConnection);
                throw e;
            }
            // A false result means no binding was made, so the entry is dropped and unbind will
            // not find it.
            if (!bound) {
                map.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            // Untracked connections bind the same way but leave no entry, so unbind sends them
            // straight to unbindService.
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
        }
        return bound;
    }

    /**
     * For a tracked key, the finally block drops the entry even if unbinding throws something
     * uncaught. The caught exceptions, such as unbindService rejecting a connection that is not
     * registered, are swallowed, so a second unbind is harmless.
     */
    public final void unbind(Context context, ServiceConnection connection) {
        if (!(connection instanceof UntrackedConnection) && this.connections.containsKey(connection)) {
            try {
                // Unbinds the object stored by bind, which can differ from an equal connection
                // passed in here.
                ServiceConnection tracked = (ServiceConnection) this.connections.get(connection);
                try {
                    context.unbindService(tracked);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    // ignored
                }
            } finally {
                this.connections.remove(connection);
            }
            return;
        }
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // ignored
        }
    }
}
