// Stand-in for Compose's ShaderBrushSpan: the brush and the size state (a PackedSize).
package text;

import C.a0_2;
import graphics.Brush;


public final class ShaderBrushSpan {
    public final Brush shaderBrush;
    public final a0_2 size;

    public ShaderBrushSpan(Brush shaderBrush, a0_2 size) {
        this.shaderBrush = shaderBrush;
        this.size = size;
    }
}
