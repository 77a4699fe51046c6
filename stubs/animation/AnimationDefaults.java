// Stand-in for Compose's Spring defaults.
package animation;

public final class AnimationDefaults {
    /** The distance from the target under which a spring counts as settled. */
    public static final float defaultValue = 0.01f;
}
