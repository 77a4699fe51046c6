// Stand-in for a Compose semantics node holding children.
package semantics;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsOwner {
    public final List<SemanticsChild> children = new ArrayList<>();

    public static void addChild(SemanticsOwner owner, SemanticsChild child) {
        child.parent = owner;
        owner.children.add(child);
    }
}
