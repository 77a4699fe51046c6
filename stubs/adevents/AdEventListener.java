// Stand-in for the Mobile Ads AdListener: told about ad events such as a failed load.
package adevents;

public abstract class AdEventListener {
    public void onAdFailedToLoad(AdLoadError error) {
    }
}
