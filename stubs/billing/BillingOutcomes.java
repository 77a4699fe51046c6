// Stand-in for Play Billing's table of ready-made results.
package billing;

/**
 * Holds just eight results; their codes follow Play Billing's response codes.
 */
public final class BillingOutcomes {
    public static final BillingOutcome OK = new BillingOutcome(0, "");
    public static final BillingOutcome USER_CANCELED = new BillingOutcome(1, "User canceled.");
    public static final BillingOutcome UNSUPPORTED = new BillingOutcome(3, "Billing service unavailable on device.");
    public static final BillingOutcome FAILED = new BillingOutcome(6, "An internal error occurred.");
    public static final BillingOutcome NOT_OWNED = new BillingOutcome(8, "Item is not owned by the user.");
    public static final BillingOutcome DISCONNECTED = new BillingOutcome(-1, "Service connection is disconnected.");
    public static final BillingOutcome NOT_SUPPORTED = new BillingOutcome(-2, "Client does not support ProductDetails.");
    public static final BillingOutcome SERVICE_TIMEOUT = new BillingOutcome(-3, "Timeout communicating with service.");
}
