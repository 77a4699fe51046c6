// Stand-in for Play Billing's response-code comparison.
package compose.text.style;

public final class CodeMatcher {
    public static boolean matches(int code, int expected) {
        return code == expected;
    }
}
