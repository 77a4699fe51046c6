// Stand-in for Compose's saver registry: the key of the TextFieldValue saver (no state is saved here).
package saving;

public final class Savers {
    public static final int key = "TextFieldValue".hashCode();

    private Savers() {
    }
}
