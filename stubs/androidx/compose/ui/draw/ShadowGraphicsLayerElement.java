// Stand-in for Compose's shadow modifier element: elevation (dp), shape, clip and shadow colours.
package androidx.compose.ui.draw;

import shapes.Shape;

public final class ShadowGraphicsLayerElement {
    public final float elevation;
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
