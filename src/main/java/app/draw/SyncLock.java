package app.draw;

import app.coroutines.CancellableTask;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;


/**
 * A mutex for suspended callers: lock resumes the caller at once when the lock is free and queues
 * it otherwise; unlock hands the lock straight to the first queued caller still waiting.
 */
public class SyncLock {
    /**
     * Lets other classes, such as ReleaseHandler, set owner atomically.
     */
    public static final AtomicReferenceFieldUpdater<SyncLock, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(SyncLock.class, Object.class, "owner");

    /** Symbols.noOwner while free; the owner given to lock while held (null for none). */
    public volatile Object owner = Symbols.noOwner;
    /**
     * Guarded by this; holds lock calls that found the lock held, oldest first.
     */
    private final ArrayDeque<ContinuationDelegate> waiters = new ArrayDeque<>();
    /**
     * Stays true while the lock passes from one waiter to the next, and clears only when the queue
     * runs empty.
     */
    private boolean locked;

    /** Locks without an owner. */
    public void lock(CancellableTask task) {
        synchronized (this) {
            if (locked) {
                waiters.add(new ContinuationDelegate(this, task));
                return;
            }
            locked = true;
            // lock takes no owner, so the holder is recorded as null.
            OWNER.set(this, null);
        }
        // Resumed outside the monitor, so the caller's code never runs while holding it.
        task.resumeWith(Unit.INSTANCE);
    }

    /** Releases the lock; a non-null owner must be the one holding it. */
    public void unlock(Object owner) {
        synchronized (this) {
            Object current = OWNER.get(this);
            if (!locked) {
                throw new IllegalStateException("This mutex is not locked");
            }
            // A null owner skips this check, so any caller can release.
            if (owner != null && current != owner) {
                throw new IllegalStateException("This mutex is locked by " + current + ", but " + owner + " is expected");
            }
            // Reset before the handoff; a waiter resumed by it stays ownerless.
            OWNER.set(this, Symbols.noOwner);
        }
        ContinuationDelegate next;
        // locked stays true during the handoff, so a concurrent lock call queues instead of
        // jumping ahead.
        while ((next = nextWaiter()) != null) {
            // A waiter cancelled meanwhile gives no token and is passed over.
            if (next.intercept(Unit.INSTANCE, null) != null) {
                return;
            }
        }
    }

    private synchronized ContinuationDelegate nextWaiter() {
        ContinuationDelegate next = waiters.poll();
        if (next == null) {
            // Cleared in the same synchronized step that finds the queue empty, so a lock call
            // cannot queue after the last poll and be left waiting.
            locked = false;
        }
        return next;
    }
}
