package app.audio;

/** One frame of captured sound: 16-bit samples as floats in [-1, 1). */
public final class AudioFrame {
    public final float[] samples;

    public AudioFrame(float[] samples) {
        // Keeps the caller's array itself, so later writes to it change this frame.
        this.samples = samples;
    }
}
