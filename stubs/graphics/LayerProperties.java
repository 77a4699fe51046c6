// Stand-in for Compose's ReusableGraphicsLayerScope: layer properties with the bits of those that changed.
package graphics;

import shapes.Shape;
import unit.Density;

public final class LayerProperties {
    public Density density = Density.of(1.0F);
    public int mutatedFields;
    /**
     * Written directly, these fields set no bit in mutatedFields, unlike Compose's setters.
     */
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public float translationY;
    public float shadowElevation;
    public float cameraDistance = 8.0F;
    public long transformOrigin = 0x3f0000003f000000L;
    /**
     * Null here; Compose starts at RectangleShape.
     */
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor = 0xff000000L << 32;
    public long spotShadowColor = 0xff000000L << 32;

    public void setTranslationY(float value) {
        if (translationY != value) {
            mutatedFields |= 16;
            translationY = value;
        }
    }

    public void setShadowElevation(float value) {
        if (shadowElevation != value) {
            mutatedFields |= 32;
            shadowElevation = value;
        }
    }

    public void setAmbientShadowColor(long value) {
        if (ambientShadowColor != value) {
            mutatedFields |= 64;
            ambientShadowColor = value;
        }
    }

    public void setSpotShadowColor(long value) {
        if (spotShadowColor != value) {
            mutatedFields |= 128;
            spotShadowColor = value;
        }
    }

    public void setTransformOrigin(long value) {
        if (transformOrigin != value) {
            mutatedFields |= 4096;
            transformOrigin = value;
        }
    }

    public void setShape(Shape value) {
        if (shape != value) {
            mutatedFields |= 8192;
            shape = value;
        }
    }
}
