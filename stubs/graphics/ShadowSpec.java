// Stand-in for Compose's SolidColor brush (packed colour, argb<<32).
package graphics;

public final class ShadowSpec {
    public final long color;

    public ShadowSpec(long color) {
        this.color = color;
    }
}
