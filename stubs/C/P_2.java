// Stand-in for Compose's JoinedKey (obfuscated name): a group key joined with its object key.
package C;

public record P_2(Object a, Object b) {
}
