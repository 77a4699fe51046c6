// Stand-in for Compose's Painter: here the drawable resource it paints.
package a0;

public class b_2 {
    public final int drawableId;

    public b_2(int drawableId) {
        this.drawableId = drawableId;
    }
}
