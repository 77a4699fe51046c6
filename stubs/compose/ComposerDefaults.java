// Stand-in for Compose's Composer companion under a readable name: EMPTY is the Empty marker.
package compose;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
