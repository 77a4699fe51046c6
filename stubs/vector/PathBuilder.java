// Stand-in for Compose's PathBuilder: nodes is its node list; commands are kept as SVG-like strings.
package vector;

import java.util.ArrayList;

public final class PathBuilder {
    public final Object nodes = new ArrayList<Object>();

    public PathBuilder(int capacity) {
    }

    /**
     * Each command is stored as a string, unlike Compose's PathBuilder, which adds PathNode
     * objects to its nodes.
     */
    private void add(String command, float... values) {
        StringBuilder s = new StringBuilder(command);
        for (float v : values) {
            s.append(' ').append(v);
        }
        ((ArrayList<Object>) nodes).add(s.toString());
    }

    public void moveTo(float x, float y) {
        add("M", x, y);
    }

    public void lineTo(float x, float y) {
        add("L", x, y);
    }

    public void lineToRelative(float dx, float dy) {
        add("l", dx, dy);
    }

    public void verticalLineToRelative(float dy) {
        add("v", dy);
    }

    public void curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("c", x1, y1, x2, y2, x3, y3);
    }

    public void close() {
        add("z");
    }
}
