// Stand-in for Compose's Modifier under a readable name.
package modifiers;

public class UiModifier extends Modifier {
}
