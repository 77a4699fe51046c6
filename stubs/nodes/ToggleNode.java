// Stand-in for a Compose node with a boolean state that a lambda toggles.
package nodes;

public final class ToggleNode {
    public final C.a0_2 toggleState = new C.a0_2(false);
}
