// Stand-in for Play Billing's BillingClientStateListener.
package billing;

public interface ConnectionListener {
    void onBillingSetupFinished(ResultInfo billingResult);

    void onBillingDisconnected();
}
