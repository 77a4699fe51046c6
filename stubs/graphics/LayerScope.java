// Stand-in for Compose's GraphicsLayerScope: the properties a graphicsLayer block sets on its layer.
package graphics;

import app.graphics.OriginDefaults;

public class LayerScope {
    /** Rotation about the z axis, in degrees. */
    public float rotation;
    /** The pivot as fractions of the layer's size, x in the high and y in the low 32 bits. */
    public long transformOrigin = OriginDefaults.CENTER;
    /** Scale, opacity, shadow (px), camera distance, shape and clip, and the shadow colours (packed). */
    public float scaleX = 1.0F, scaleY = 1.0F, alpha = 1.0F, shadowElevation, cameraDistance = 8.0F;
    public shapes.Shape shape;
    public boolean clip;
    public long ambientShadowColor = ColorValue.BLACK, spotShadowColor = ColorValue.BLACK;

    public void setRotation(float degrees) {
        rotation = degrees;
    }

    public void setTransformOrigin(long origin) {
        transformOrigin = origin;
    }
}
