// Stand-in for the Compose value a state holds and a lambda reads.
package nodes;

public final class HeldValue {
}
