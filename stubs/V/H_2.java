// Stand-in for Compose's SolidColor brush.
package V;

public final class H_2 {
    public final long color;

    public H_2(long color) {
        this.color = color;
    }
}
