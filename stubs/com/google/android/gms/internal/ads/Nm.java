// Stand-in for the Mobile Ads mediation load callback: E3 packs an error, F3 reports it.
package com.google.android.gms.internal.ads;

import adevents.AdLoadError;

import android.os.Bundle;

import adsutil.AdLogger;

public class Nm {
    public Bundle failure;

    public static Bundle E3(AdLoadError error) {
        Bundle packed = new Bundle();
        packed.putInt("code", error.code);
        packed.putString("message", error.message);
        packed.putString("domain", error.domain);
        return packed;
    }

    public void F3(Bundle error) {
        failure = error;
        AdLogger.debug("Mediation ad failed to load: " + error.getString("message"));
    }
}
