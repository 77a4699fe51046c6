// Stand-in for a Compose semantics node added under a parent.
package semantics;

public final class SemanticsChild {
    public SemanticsOwner parent;
}
