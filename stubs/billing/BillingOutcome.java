// Stand-in for Play Billing's BillingResult as the client makes it.
package billing;

public class BillingOutcome extends ResultInfo {
    public BillingOutcome(int code, String message) {
        super(code, message);
    }
}
