// Stand-in for the audio library's audio format.
package audio;

public final class StreamFormat {
    /** Encoding. */
    public SampleEncoding encoding;
    /** Samples per second. */
    public float sampleRate;
    /** Bytes per frame (2 for 16-bit mono). */
    public int frameSize;
    /** Frames per second. */
    public float frameRate;
}
