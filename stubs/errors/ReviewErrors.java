// Stand-in for Play review's error table: message and ReviewErrorCode name of each error code.
package errors;

import java.util.HashMap;

public final class ReviewErrors {
    public static final HashMap<Integer, String> ERROR_MESSAGES = new HashMap<>();
    public static final HashMap<Integer, String> ERROR_CODE_NAMES = new HashMap<>();

    static {
        add(-1, "PLAY_STORE_NOT_FOUND", "The Play Store app is either not installed or not the official version.");
        add(-2, "INVALID_REQUEST", "Call first requestReviewFlow to get the ReviewInfo.");
        add(-100, "INTERNAL_ERROR", "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
    }

    private static void add(int code, String name, String message) {
        ERROR_MESSAGES.put(code, message);
        ERROR_CODE_NAMES.put(code, name);
    }
}
