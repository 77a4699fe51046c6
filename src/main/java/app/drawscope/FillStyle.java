package app.drawscope;

/** How a shape is painted; the wave's areas are filled. */
public final class FillStyle {
    /**
     * The only instance; the private constructor keeps it so.
     */
    public static final FillStyle FILL = new FillStyle();

    private FillStyle() {
    }
}
