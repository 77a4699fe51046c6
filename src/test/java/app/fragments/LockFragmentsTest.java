/*
 * Tests coroutine-support pieces without a real dispatcher. The ExecutionContext hands every
 * Runnable to the pending list, and the test runs them by hand, so it controls exactly when a
 * resumed task runs. The tests cover three areas: SyncLock passing ownership to a waiter that is
 * cancelled before it runs, ContinuationDelegate forwarding a cancel into a semaphore segment
 * slot, and the placeholder text BaseMap and BaseCollection print for self-references.
 */
package app.fragments;

import static org.junit.Assert.*;

import app.collections.*;
import app.context.ExecutionContext;
import app.coroutines.CancellableTask;
import app.draw.*;
import java.util.*;
import org.junit.Test;
import kotlin.Unit;

public class LockFragmentsTest {
    /**
     * Runnables the context was asked to run; nothing runs until the test calls them.
     */
    private final List<Runnable> pending = new ArrayList<>();
    private final ExecutionContext context = new ExecutionContext(pending::add);

    @Test
    public void cancelledWaiterGivesTheLockBack() {
        SyncLock lock = new SyncLock();
        List<Object> first = new ArrayList<>(), second = new ArrayList<>();
        lock.lock(new CancellableTask(context, first::add));
        CancellableTask waiter = new CancellableTask(context, second::add);
        lock.lock(waiter);
        lock.unlock(null);
        assertNull(lock.owner); // handed on; the run is pending
        Error gone = new Error();
        // The cancel comes before the queued resume runs. The waiter receives the error instead of
        // Unit, and the lock it was handed goes back to noOwner rather than staying held.
        waiter.cancel(gone);
        pending.forEach(Runnable::run);
        assertEquals(List.of(gone), second);
        assertSame(Symbols.noOwner, lock.owner);
        // A new lock succeeds at once, showing that the cancelled handoff left the lock free.
        lock.lock(new CancellableTask(context, first::add));
        assertEquals(List.of(Unit.INSTANCE, Unit.INSTANCE), first);
    }

    @Test
    public void delegateForwardsAndSegmentsChain() {
        List<Object> results = new ArrayList<>();
        ContinuationDelegate delegate = new ContinuationDelegate(new SyncLock(), new CancellableTask(context, results::add));
        // Segment 0 is made with no predecessor, and segment 1 is made with first as prev.
        SemaphoreChunk first = (SemaphoreChunk) CreateSegmentFunction.INSTANCE.invoke(0L, null);
        SemaphoreChunk next = (SemaphoreChunk) CreateSegmentReference.INSTANCE.invoke(1L, first);
        assertSame(first, next.prev);
        // Registers the delegate in slot 2, so the cancel below marks that slot CANCELLED and
        // passes the cause to the wrapped task.
        delegate.dispatch(next, 2);
        delegate.cancel("stop");
        assertSame(SemaphoreSupport.CANCELLED, next.slots.get(2));
        assertEquals(List.of("stop"), results);
        // intercept rejects a value that is not Unit with a ClassCastException.
        assertThrows(ClassCastException.class, () -> delegate.intercept("not unit", null));
    }

    @Test
    public void selfReferencesPrintAsPlaceholders() {
        Map<Object, Object> entries = new LinkedHashMap<>();
        BaseMap<Object, Object> map = new BaseMap<>() {
            public Set<Map.Entry<Object, Object>> entrySet() { return entries.entrySet(); }
        };
        // The map is both a key and a value in itself, so printing it would recurse without the
        // placeholder.
        entries.put(map, 1);
        entries.put("k", map);
        assertEquals("{(this Map)=1, k=(this Map)}", map.toString());
        BaseCollection<Object> collection = new BaseCollection<>() {
            // The iterator also yields the collection itself and null; null prints as plain null.
            public Iterator<Object> iterator() { return Arrays.asList("a", this, null).iterator(); }
            public int size() { return 3; }
        };
        assertEquals("[a, (this Collection), null]", collection.toString());
    }
}
