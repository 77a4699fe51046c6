// Stand-in for a Compose modifier element wrapper; here it carries a clickable element.
package O;

public final class h_2 extends modifiers.UiModifier {
    public h_2(n.n_2 element) {
        click = element.a;
    }
}
