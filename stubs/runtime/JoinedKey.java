// Stand-in for Compose's JoinedKey: a group key joined with its object key.
package runtime;

public record JoinedKey(Object left, Object right) {
}
