// Stand-in for Compose's Composer.Empty marker under a readable name.
package compose;

public final class EmptyMarker {
}
