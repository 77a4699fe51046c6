// Stand-in for Compose's AlignmentLine: horizontal lines are y positions, vertical ones x; merge keeps the min or the max.
package semantics;

public final class SemanticsKey {
    public final boolean horizontal;
    public final boolean keepMin;

    public SemanticsKey(boolean horizontal, boolean keepMin) {
        this.horizontal = horizontal;
        this.keepMin = keepMin;
    }

    public Integer merge(Integer a, Integer b) {
        return keepMin ? Math.min(a, b) : Math.max(a, b);
    }
}
