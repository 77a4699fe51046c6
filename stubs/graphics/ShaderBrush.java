// Stand-in for Compose's ShaderBrush, a brush that paints with a shader.
package graphics;

public class ShaderBrush extends Brush {
}
