package app.draw;

import app.segments.SegmentNode;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** A segment of the semaphore's waiter queue: SEGMENT_SIZE slots of waiters. */
public final class SemaphoreChunk extends SegmentNode {
    /**
     * Slots start out null; the slot of a cancelled waiter holds SemaphoreSupport.CANCELLED.
     */
    public final AtomicReferenceArray<Object> slots = new AtomicReferenceArray<>(SemaphoreSupport.SEGMENT_SIZE);

    public SemaphoreChunk(long id, SemaphoreChunk prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public void onCancellation(int index) {
        // index must be in 0..SEGMENT_SIZE-1; otherwise AtomicReferenceArray throws
        // IndexOutOfBoundsException.
        slots.set(index, SemaphoreSupport.CANCELLED);
    }
}
