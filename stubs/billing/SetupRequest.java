// Stand-in for Play Billing's setup run: the client being set up, the app's listener, and the attempt number.
package billing;

public final class SetupRequest {
    public final BillingClientCore client;
    public final ConnectionListener listener;
    public final int attempt;
    private final long startTime = System.currentTimeMillis();

    public SetupRequest(BillingClientCore client, ConnectionListener listener, int attempt) {
        this.client = client;
        this.listener = listener;
        this.attempt = attempt;
    }

    /** When the setup started, if it started from connecting. */
    public Long getStartTime(boolean fromConnecting) {
        return fromConnecting ? startTime : null;
    }

    public void report(BillingOutcome result, int reason, String error, boolean fromConnecting) {
        client.logFailure(reason, 6, result);
        if (error != null) {
            client.logger.log(error);
        }
    }

    /** Hands the setup's result to the app's listener on the main looper. */
    public void finish(BillingOutcome result) {
        client.callbackHandler().post(() -> listener.onBillingSetupFinished(result));
    }
}
