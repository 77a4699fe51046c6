// Stand-in for Compose's ImageVector.Builder: a adds a filled path, b builds.
package b0;

import java.util.ArrayList;
import java.util.List;

public final class e {
    public final String name;
    public final float width, height;
    private final List<Object> paths = new ArrayList<>();

    public e(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public static void a(e builder, List<?> pathNodes, V.H_2 fill) {
        builder.paths.add(new ArrayList<Object>(pathNodes));
    }

    public f_2 b() {
        return new f_2(name, paths);
    }
}
