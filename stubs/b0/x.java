// Stand-in for Compose's PathNode.RelativeReflectiveCurveTo.
package b0;

public final class x {
    public final float[] values;

    public x(float x1, float y1, float x2, float y2) {
        values = new float[] {x1, y1, x2, y2};
    }
}
