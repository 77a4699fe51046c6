package app.tasks;

/**
 * An IME action the keyboard reports (one of EditorInfo's IME_ACTION_* values).
 */
public final class InputAction {
    public final int action;

    public InputAction(int action) {
        // Not checked against the IME_ACTION_* values; any int is kept.
        this.action = action;
    }
}
