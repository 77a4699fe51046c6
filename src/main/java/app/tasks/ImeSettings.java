package app.tasks;

import android.view.inputmethod.EditorInfo;

/**
 * The IME options a text input starts with: no action, multi-line text.
 */
public final class ImeSettings {
    /**
     * IME_FLAG_NO_ENTER_ACTION keeps Enter inserting a newline instead of firing an action.
     */
    public static final int DEFAULT_OPTIONS = EditorInfo.IME_ACTION_UNSPECIFIED | EditorInfo.IME_FLAG_NO_ENTER_ACTION;

    private ImeSettings() {
    }
}
