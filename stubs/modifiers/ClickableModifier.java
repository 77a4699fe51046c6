// Stand-in for a Compose modifier element wrapper; here it carries a clickable element.
package modifiers;

public final class ClickableModifier extends modifiers.UiModifier {
    public ClickableModifier(ClickableElement element) {
        click = element.onClick;
    }
}
