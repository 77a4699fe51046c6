// Stand-in for the Mobile Ads view signal source: size and visibility of the ad's view.
package adsignals;

import android.view.View;

public final class SignalSource {
    public final View view;

    public SignalSource(View view) {
        this.view = view;
    }

    public String getViewSignals() {
        return "{\"w\":" + view.getWidth() + ",\"h\":" + view.getHeight() + ",\"shown\":" + view.isShown() + "}";
    }
}
