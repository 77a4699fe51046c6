// Stand-in for Compose's DelegatableNode invalidations (obfuscated name): draw (j), measure (k), semantics (l).
package n0;

public final class j_2 {
    public static void j(v.g node) {
        node.drawInvalid = true;
    }

    public static void k(v.g node) {
        node.measureInvalid = true;
    }

    public static void l(v.g node) {
        node.semanticsInvalid = true;
    }
}
