// Stand-in for Compose's Arrangement companion: a is Top.
package r;

public final class g {
    public static final e a = new e("Top");
}
