// Stand-in for a Compose focus node whose focus requester asks for focus.
package focus;

public final class FocusRequesterNode {
    public static final class Requester {
        public boolean requested;

        /**
         * Only records the request in this stub; no focus moves.
         */
        public void requestFocus() {
            requested = true;
        }
    }

    public final Requester focusRequester = new Requester();
}
