// Stand-in for Compose's RoundedCornerShape(dp) factory.
package t;

public final class e {
    public static d_2 a(float radius) {
        return new d_2(radius);
    }
}
