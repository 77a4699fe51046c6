// Stand-in for Compose's PersistentCompositionLocalMap type.
package C;

public abstract class m0_2 {
}
