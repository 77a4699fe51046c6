// Stand-in for Compose's clickable element: a is its onClick.
package n;

public final class n_2 {
    public final C3.a_2 a;

    public n_2(C3.a_2 onClick) {
        this.a = onClick;
    }
}
