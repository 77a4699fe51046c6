// Stand-in for the Mobile Ads LoadAdError: why a load failed.
package adevents;

public final class AdLoadError {
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;
    public final String domain;

    public AdLoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
