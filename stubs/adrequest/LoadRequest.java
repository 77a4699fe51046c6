// Stand-in for the Mobile Ads AdRequest: the payload is the ad unit asked for.
package adrequest;

public final class LoadRequest {
    public final Object payload;

    public LoadRequest(String adUnitId) {
        this.payload = adUnitId;
    }
}
