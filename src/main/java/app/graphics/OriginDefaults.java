package app.graphics;

/** Transform origins, packed as fractions of the layer's size with x in the high and y in the low 32 bits. */
public final class OriginDefaults {
    public static int initState;

    /**
     * Both halves hold the bits of 0.5f, the middle of the layer.
     */
    public static final long CENTER = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL;

    private OriginDefaults() {
    }
}
