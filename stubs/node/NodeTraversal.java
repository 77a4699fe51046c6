// Stand-in for Compose's traverseDescendants over drag-and-drop nodes.
package node;

import draganddrop.DragAndDropEvent;
import kotlin.jvm.functions.Function1;

public final class NodeTraversal {
    /** Visits the descendants depth first; a skip leaves out that subtree, a cancel ends the walk (then false). */
    public static boolean traverseDescendants(DragAndDropEvent root, Function1 visitor) {
        for (DragAndDropEvent child : root.children) {
            Object action = visitor.invoke(child);
            if (action == TraversalResult.CancelTraversal
                    || action == TraversalResult.ContinueTraversal && !traverseDescendants(child, visitor)) {
                return false;
            }
        }
        return true;
    }
}
