// Stand-in for Compose's LayoutNode (obfuscated name): its layout delegate Q with measure (o) and lookahead (p) passes.
package n0;

public final class C_2 {
    public static final class MeasurePass {
        /** Children must be remeasured. */
        public boolean I;
    }

    public static final class LookaheadPass {
        /** Children must be remeasured in lookahead. */
        public boolean D;
    }

    public static final class Delegate {
        public final MeasurePass o = new MeasurePass();
        public LookaheadPass p;
    }

    public final Delegate Q = new Delegate();
}
