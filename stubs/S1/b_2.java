// Stand-in for the audio library's sample encoding.
package S1;

public final class b_2 {
    /** Signed linear PCM. */
    public static final b_2 b = new b_2("PCM_SIGNED");

    public final String name;

    private b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
