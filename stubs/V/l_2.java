// Stand-in for Compose's shader brush (obfuscated name): the shader it paints with (g, null until made).
package V;

import android.graphics.Shader;

public class l_2 {
    public Shader g;
}
