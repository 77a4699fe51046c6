// Stand-in for Compose's NodeCoordinator (obfuscated name): Q is the shared graphics layer scope.
package n0;

public final class a0_2 {
    public static final V.D_2 Q = new V.D_2();
}
