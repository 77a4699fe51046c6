// Stand-in for Compose's PathNode.CurveTo.
package vector;

/**
 * Coordinates are kept in one array, unlike Compose's separate named properties.
 */
public final class CurveTo {
    public final float[] values;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        values = new float[] {x1, y1, x2, y2, x3, y3};
    }
}
