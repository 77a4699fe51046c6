// Stand-in for Play Billing's exception text for its logs.
package billing;

public final class ExceptionFormatter {
    public static String format(Exception exception) {
        return exception.getClass().getName() + ": " + exception.getMessage();
    }
}
