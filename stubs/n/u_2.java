// Stand-in for a Compose focus node (obfuscated name) whose owner F moves focus (7 is Enter).
package n;

public final class u_2 {
    public static final class FocusOwner {
        public int lastDirection;

        public boolean n0(int direction) {
            lastDirection = direction;
            return true;
        }
    }

    public final FocusOwner F = new FocusOwner();
}
