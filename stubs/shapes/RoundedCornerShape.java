// Stand-in for Compose's RoundedCornerShape.
package shapes;

/**
 * Keeps only the radius and is no Shape, unlike Compose's, which makes a rounded outline.
 */
public class RoundedCornerShape {
    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }
}
