// Stand-in for androidx's ActivityResultCallback.
package activityresult;

public interface OutcomeCallback {
    void finishBillingActivity(Object result);
}
