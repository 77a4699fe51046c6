package app.coroutines;

import app.segments.SegmentNode;

/** A waiter parked in a slot of a queue segment. */
public interface SegmentWaiter {
    /** Remembers the slot, so that a cancelled waiter frees it. */
    void dispatch(SegmentNode segment, int index);
}
