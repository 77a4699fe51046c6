// Stand-in for Compose's LayoutNode : its layout delegate with the measure and lookahead pass delegates.
package nodes;

public final class LayoutNodeInternals {
    public static final class MeasurePass {
        /** Children must be remeasured. */
        public boolean childDelegatesDirty;
    }

    public static final class LookaheadPass {
        /** Children must be remeasured in lookahead. */
        public boolean childDelegatesDirty;
    }

    public static final class Delegate {
        public final MeasurePass measurePassDelegate = new MeasurePass();
        public LookaheadPass lookaheadPassDelegate;
    }

    public final Delegate layoutDelegate = new Delegate();
}
