// Stand-in for Compose's InternalPointerEvent: the changes of one input event, by pointer id.
package events;

import collection.LongSparseMap;
import holders.PairHolder;

public final class EventBatch {
    public LongSparseMap changes;
    public PairHolder source;
}
