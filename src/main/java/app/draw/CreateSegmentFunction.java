/*
 * A two-argument function object that builds a new SemaphoreChunk from a numeric segment id and
 * the previous chunk; INSTANCE is the single shared instance, created when the class loads.
 */
package app.draw;

import app.functions.Fn2;
import app.runtime.FunctionRef;

public final class CreateSegmentFunction extends FunctionRef implements Fn2 {
    public static final CreateSegmentFunction INSTANCE;

    static {
        CreateSegmentFunction custom = new CreateSegmentFunction(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
        INSTANCE = custom;
    }

    public CreateSegmentFunction(int type, Class owner, String name, String signature, int flags) {
        super(type, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object previous) {
        // The id arrives boxed, so any Number is accepted and narrowed with longValue. Each new
        // chunk gets 0 as its third constructor argument.
        long segmentId = ((Number) id).longValue();
        SemaphoreChunk previousChunk = (SemaphoreChunk) previous;
        int state = SemaphoreSupport.initState;
        return new SemaphoreChunk(segmentId, previousChunk, 0);
    }
}
