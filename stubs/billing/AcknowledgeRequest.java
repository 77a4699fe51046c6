// Stand-in for Play Billing's AcknowledgePurchaseParams.
package billing;

public final class AcknowledgeRequest {
    public String token;
}
