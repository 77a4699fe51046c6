package app.drawscope;

import app.graphics.ShapePath;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The draw scope a canvas's block draws into. It records each shape, in order, in {@link #shapes}.
 * Sizes and offsets are packed with x in the high and y in the low 32 bits.
 */
public class PaintScope {
    public final float width;
    public final float height;
    /** Pixels per density-independent unit. */
    public final float density;
    public final List<Shape> shapes = new ArrayList<>();

    public PaintScope(float width, float height, float density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public long size() {
        // Width goes in the high half and height in the low half; the mask stops a negative
        // height's sign from spreading into the high half. Worked number: 1.0 by 2.0 packs as
        // 0x3F800000_40000000.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public float toPx(float units) {
        // Worked number: 4 units at density 2.5 give 10 px.
        return units * density;
    }

    /**
     * Fills a rectangle. The mask names the parameters the caller leaves at their defaults (full
     * alpha, filled, no colour filter, normal blending), which are the only ones recorded here.
     */
    public static void fillRect(PaintScope scope, long color, long topLeft, long size, int defaults) {
        // Recorded as left, top, width, height, unpacked from the two packed longs.
        scope.shapes.add(new Shape("rect", color, null, x(topLeft), y(topLeft), x(size), y(size)));
    }

    public void drawPath(ShapePath path, long color, FillStyle style) {
        // Only the path is recorded: its points are read later from path.points.
        shapes.add(new Shape("path", color, path));
    }

    public void drawLine(long color, long start, long end, float strokeWidth) {
        shapes.add(new Shape("line", color, null, x(start), y(start), x(end), y(end), strokeWidth));
    }

    private static float x(long packed) {
        // The shift then the int cast keep exactly the high 32 bits.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        // The int cast drops the high half.
        return Float.intBitsToFloat((int) packed);
    }

    /**
     * One drawn shape. values: a rect's left, top, width, height; a line's x0, y0, x1, y1 and stroke
     * width; nothing for a path, whose points are in {@link #path}.
     */
    public static final class Shape {
        public final String kind;
        public final long color;
        public final ShapePath path;
        public final float[] values;

        /**
         * values is stored as passed, without a copy.
         */
        Shape(String kind, long color, ShapePath path, float... values) {
            this.kind = kind;
            this.color = color;
            this.path = path;
            this.values = values;
        }

        @Override
        public String toString() {
            float[] v = values;
            switch (kind) {
                case "rect":
                    // Locale.US keeps the decimal separator a dot on every device.
                    return String.format(Locale.US, "rect %.1f,%.1f %.1fx%.1f", v[0], v[1], v[2], v[3]);
                case "line":
                    return String.format(Locale.US, "line %.1f,%.1f-%.1f,%.1f", v[0], v[1], v[2], v[3]);
                default:
                    // A path with no points prints its x range as MAX_VALUE..-MAX_VALUE.
                    float minX = Float.MAX_VALUE;
                    float maxX = -Float.MAX_VALUE;
                    for (float[] point : path.points) {
                        minX = Math.min(minX, point[0]);
                        maxX = Math.max(maxX, point[0]);
                    }
                    return String.format(Locale.US, "path %d points x %.1f..%.1f", path.points.size(), minX, maxX);
            }
        }
    }
}
