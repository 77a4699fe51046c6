// Stand-in for Compose's ShaderBrushSpan: the brush and the size state (a PackedSize).
package text;

import graphics.Brush;
import runtime.MutableState;


public final class ShaderBrushSpan {
    public final Brush shaderBrush;
    public final MutableState size;

    public ShaderBrushSpan(Brush shaderBrush, MutableState size) {
        this.shaderBrush = shaderBrush;
        this.size = size;
    }
}
