// Stand-in for Compose's Outline.Rounded.
package graphics;

import geometry.RoundRect;

public final class RoundedRectOutline extends Outline {
    public final RoundRect roundRect;

    /**
     * Makes no roundRectPath, unlike Compose.
     */
    public RoundedRectOutline(RoundRect roundRect) {
        this.roundRect = roundRect;
    }
}
