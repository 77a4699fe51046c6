// Stand-in for a Compose focus node (obfuscated name) whose requester F asks for focus.
package n;

public final class p_2 {
    public static final class Requester {
        public boolean requested;

        public void a() {
            requested = true;
        }
    }

    public final Requester F = new Requester();
}
