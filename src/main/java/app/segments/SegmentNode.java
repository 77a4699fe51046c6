package app.segments;

/** One segment of a waiter queue, numbered by id and linked to the one before it. */
public abstract class SegmentNode {
    public final long id;
    /**
     * volatile, so a thread walking backwards sees links set by another thread.
     */
    public volatile SegmentNode prev;
    public int pointers;

    protected SegmentNode(long id, SegmentNode prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }

    /** Frees the slot of a waiter that was cancelled. */
    public abstract void onCancellation(int index);
}
