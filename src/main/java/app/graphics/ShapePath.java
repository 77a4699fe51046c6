package app.graphics;

import java.util.ArrayList;
import java.util.List;

/** A path that also keeps the points given to {@link #lineTo}, in order, so a drawing can be read back. */
public class ShapePath extends graphics.PathBuilder {
    public final List<float[]> points = new ArrayList<>();

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
        // Only lineTo adds to points; other path calls leave no entry.
        points.add(new float[] {x, y});
    }

    @Override
    public void reset() {
        super.reset();
        // Both are cleared together, so points never lists a previous shape's vertices.
        points.clear();
    }
}
