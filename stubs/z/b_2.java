// Stand-in for Material's ButtonDefaults: a is the content padding, a(...) buttonColors.
package z;

public class b_2 {
    public static final r.v_2 a = new r.v_2(24, 8, 24, 8);

    /** buttonColors(container, content); defaults bit 1 leaves the content white. */
    public static a_2 a(long container, long content, C.q_2 composer, int defaults) {
        return new a_2(container, (defaults & 2) != 0 ? V.o_2.f : content);
    }
}
