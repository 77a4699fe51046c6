// Stand-in for Compose's RoundedCornerShape(dp) factory.
package shapes;

public final class RoundedCornerShapes {
    public static RoundedCornerShape roundedCornerShape(float radius) {
        return new RoundedCornerShape(radius);
    }
}
