// Stand-in for the audio library's sample encoding.
package audio;

public final class SampleEncoding {
    /** Signed linear PCM. */
    public static final SampleEncoding PCM_SIGNED = new SampleEncoding("PCM_SIGNED");

    public final String name;

    private SampleEncoding(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
