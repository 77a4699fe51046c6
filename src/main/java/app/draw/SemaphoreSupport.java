package app.draw;

import app.symbols.NamedToken;

/** Constants of the semaphore's waiter queue. */
public abstract class SemaphoreSupport {
    public static int initState;
    /** Slots in one SemaphoreChunk. */
    public static final int SEGMENT_SIZE = 16;
    /** Put in the slot of a waiter that was cancelled. */
    public static final NamedToken CANCELLED = new NamedToken("CANCELLED", 1);
}
