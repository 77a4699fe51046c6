// Stand-in for Compose's Path() factory, which makes a path over android.graphics.Path.
package graphics;

import app.graphics.ShapePath;

public final class PathFactory {
    private PathFactory() {
    }

    public static ShapePath create() {
        return new ShapePath();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
