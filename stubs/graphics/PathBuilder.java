// Stand-in for Compose's AndroidPath (a graphics Path over android.graphics.Path).
package graphics;

import android.graphics.Path;
import android.graphics.RectF;

public class PathBuilder implements DrawSource {
    public final Path path = new Path();
    public RectF rect;

    public void reset() {
        path.reset();
    }

    /** Sets this path to first op second (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    public boolean combine(DrawSource first, DrawSource second, int op) {
        Path.Op[] ops = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};
        return path.op(((PathBuilder) first).path, ((PathBuilder) second).path, ops[op]);
    }
}
