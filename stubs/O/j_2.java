// Stand-in for Compose's empty Modifier companion.
package O;

public final class j_2 extends modifiers.UiModifier {
    public static final j_2 a = new j_2();
}
