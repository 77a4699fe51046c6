package app.services;

import android.content.ServiceConnection;

/** A service connection that ServiceConnectionTracker binds without keeping track of it. */
public interface UntrackedConnection extends ServiceConnection {
}
