// Stand-in for the Mobile Ads load callback: the loaded-ad listener and the event listener of one request.
package adcallback;

import adevents.AdEventListener;

import nativead.AdLoadedListener;

public final class LoadCallback {
    public final AdLoadedListener loaded;
    public final AdEventListener events;

    public LoadCallback(AdLoadedListener loaded, AdEventListener events) {
        this.loaded = loaded;
        this.events = events;
    }
}
