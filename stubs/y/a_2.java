// Stand-in for a Compose node (obfuscated name) with a boolean state u that a lambda toggles.
package y;

public final class a_2 {
    public final C.a0_2 u = new C.a0_2(false);
}
