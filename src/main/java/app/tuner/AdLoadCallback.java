/*
 * Ad load failure listener with two targets. Built from MainActivity, it logs the error message
 * and clears the native ad state; built from an Nm delegate, it forwards the error to that
 * delegate.
 */
package app.tuner;

import adevents.AdEventListener;
import adevents.AdLoadError;

import android.util.Log;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import com.google.android.gms.internal.ads.Nm;

import java.util.Objects;

public final class AdLoadCallback extends AdEventListener {
    public final int mode;
    public final Object target;

    public AdLoadCallback(Nm delegate) {
        this.mode = 1;
        // A null delegate is rejected here with NullPointerException, not on the first failure.
        Objects.requireNonNull(delegate);
        this.target = delegate;
    }

    public AdLoadCallback(MainActivity mainActivity) {
        this.mode = 0;
        this.target = mainActivity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        switch (this.mode) {
            case 0:
                Log.e("MainActivity", "Ad failed to load: " + error.message);
                ((MainActivity) this.target).nativeAdState.setValue(null);
                break;
            default:
                ((Nm) this.target).F3(Nm.E3(error));
                break;
        }
    }
}
