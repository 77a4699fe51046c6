// Stand-in for Compose's Stroke draw style; the last argument is its $default mask.
package drawscope;

public final class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** Mask bits 2, 4 and 8 leave miter (4), cap (butt, 0) and join (miter, 0) at their defaults. */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        // Mask bit 1 is ignored, so width is kept; Compose's Stroke would default it to 0.
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
