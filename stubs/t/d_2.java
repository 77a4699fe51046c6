// Stand-in for Compose's RoundedCornerShape.
package t;

public class d_2 {
    public final float radius;

    public d_2(float radius) {
        this.radius = radius;
    }
}
