// Stand-in for Compose's PaddingValues under a readable name.
package layout;

public class Padding extends PaddingValues {
    public Padding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
