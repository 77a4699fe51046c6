// Stand-in for Compose's ImageVector.Builder: addPath adds a filled path, build builds.
package vector;

import java.util.ArrayList;
import java.util.List;
import graphics.SolidColor;

public final class ImageVectorBuilder {
    public final String name;
    public final float width, height;
    private final List<Object> paths = new ArrayList<>();

    /**
     * The viewport, tint, blend mode and autoMirror arguments are ignored, unlike Compose's
     * builder, which keeps them.
     */
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /**
     * The fill is dropped, unlike Compose, which keeps it on the path.
     */
    public static void addPath(ImageVectorBuilder builder, List<?> pathNodes, SolidColor fill) {
        builder.paths.add(new ArrayList<Object>(pathNodes));
    }

    public ImageVector build() {
        return new ImageVector(name, paths);
    }
}
