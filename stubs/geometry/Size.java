// Stand-in for Compose's geometry Size (width<<32|height, float bits).
package geometry;

public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }
}
