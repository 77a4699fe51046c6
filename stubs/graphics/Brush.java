// Stand-in for Compose's Brush: the shader it paints with (null until made).
package graphics;

import android.graphics.Shader;

public class Brush {
    public Shader shader;
}
