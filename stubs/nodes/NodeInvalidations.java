// Stand-in for Compose's DelegatableNode invalidations : draw, measurement and semantics.
package nodes;

public final class NodeInvalidations {
    public static void invalidateDraw(ModifierNode node) {
        node.drawInvalid = true;
    }

    public static void invalidateMeasurement(ModifierNode node) {
        node.measureInvalid = true;
    }

    public static void invalidateSemantics(ModifierNode node) {
        node.semanticsInvalid = true;
    }
}
