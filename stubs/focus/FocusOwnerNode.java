// Stand-in for a Compose focus node whose focus owner moves focus (7 is Enter).
package focus;

public final class FocusOwnerNode {
    public static final class FocusOwner {
        public int lastDirection;

        /**
         * Always true here, unlike Compose, where moveFocus gives false when focus does not move.
         */
        public boolean moveFocus(int direction) {
            lastDirection = direction;
            return true;
        }
    }

    public final FocusOwner focusOwner = new FocusOwner();
}
