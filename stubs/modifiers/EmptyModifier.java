// Stand-in for Compose's empty Modifier companion under a readable name.
package modifiers;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
