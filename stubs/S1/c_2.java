// Stand-in for the audio library's audio format.
package S1;

public final class c_2 {
    /** Encoding. */
    public b_2 a;
    /** Samples per second. */
    public float b;
    /** Bytes per frame (2 for 16-bit mono). */
    public int c;
    /** Frames per second. */
    public float d;
}
