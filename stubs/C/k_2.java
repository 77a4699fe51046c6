// Stand-in for Compose's Composer companion: a is the Empty marker.
package C;

public final class k_2 {
    public static final W_2 a = compose.ComposerDefaults.EMPTY;
}
