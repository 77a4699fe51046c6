// Stand-in for Compose's BoxKt.maybeCachedBoxMeasurePolicy.
package r;

public final class k_2 {
    public static l0.k_2 d(O.e alignment, boolean propagateMinConstraints) {
        return new l0.k_2("Box");
    }
}
