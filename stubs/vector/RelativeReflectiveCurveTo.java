// Stand-in for Compose's PathNode.RelativeReflectiveCurveTo.
package vector;

/**
 * Coordinates are kept in one array, unlike Compose's separate named properties.
 */
public final class RelativeReflectiveCurveTo {
    public final float[] values;

    public RelativeReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        values = new float[] {x1, y1, x2, y2};
    }
}
