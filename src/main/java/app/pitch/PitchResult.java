package app.pitch;

/**
 * Detected pitch for one frame. {@link #frequency} is -1 when no reliable pitch was found.
 */
public final class PitchResult {

    /** Detected fundamental frequency in Hz, or -1 if no reliable pitch. */
    public float frequency;

    /** YIN "clarity" in [0, 1]; higher means a more confidently periodic signal. */
    public float clarity;

    /**
     * True only when a lag fell below the 0.2 threshold; otherwise frequency is -1 and clarity is
     * 0.
     */
    public boolean voiced;

    /**
     * Copies the three fields into a new object, so later writes to this one do not reach the
     * copy.
     */
    @Override
    public final Object clone() {
        final PitchResult copy = new PitchResult();
        copy.frequency = frequency;
        copy.clarity = clarity;
        copy.voiced = voiced;
        return copy;
    }
}
