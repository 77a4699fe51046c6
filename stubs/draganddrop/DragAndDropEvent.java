// Stand-in for Compose's DragAndDropNode: attached flag, current drop target, last child target and child nodes.
package draganddrop;

import java.util.ArrayList;
import java.util.List;

public final class DragAndDropEvent {
    public boolean isAttached = true;
    public final DragAndDropEvent node = this;
    public DragAndDropEvent dropTarget;
    public DragAndDropEvent lastChildTarget;
    public final List<DragAndDropEvent> children = new ArrayList<>();
}
