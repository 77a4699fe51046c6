// Stand-in for Material's MaterialTheme: runs its content (no node of its own).
package z;

public final class x {
    public static void a(Object colorScheme, Object shapes, Object typography, C3.e content, C.q_2 composer, int changed) {
        content.d(composer, 0);
    }
}
