// Stand-in for the Compose value (obfuscated name) a state holds and a lambda reads.
package y;

public final class e {
}
