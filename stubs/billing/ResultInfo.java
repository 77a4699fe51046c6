// Stand-in for Play Billing's BillingResult under the getters its Kotlin callers read.
package billing;

public class ResultInfo extends BillingResponse {
    public ResultInfo(int code, String message) {
        super(code, message);
    }

    public int getResponseCode() {
        return code;
    }

    public String getDebugMessage() {
        return message;
    }
}
