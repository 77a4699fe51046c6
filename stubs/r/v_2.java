// Stand-in for Compose's PaddingValues (start, top, end, bottom in dp).
package r;

public class v_2 {
    public final float start, top, end, bottom;

    public v_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
