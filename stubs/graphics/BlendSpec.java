// Stand-in for Compose's BlendModeColorFilter (ColorFilter.tint): a colour blended by a blend mode.
package graphics;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class BlendSpec {
    public final int blendMode;
    public final long color;

    public BlendSpec(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    /** Compose's first twelve blend modes (Clear .. Xor) follow PorterDuff.Mode's order; 5 is SrcIn. */
    public PorterDuffColorFilter toColorFilter() {
        // Past Xor the two orders differ; Compose maps each mode explicitly.
        return new PorterDuffColorFilter(ArgbColor.toArgb(color), PorterDuff.Mode.values()[blendMode]);
    }
}
