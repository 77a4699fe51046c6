package app.tuner;

import material.Texts;

/** Static labels of the main screen's buttons: the ad-free purchase and recording. */
public final class MainScreenSingletons {
    public static final K.e extraButtonLabel = label(-1786411962, "Remove Ads");
    public static final K.e secondButtonLabel = label(-1786411963, "Record");

    private static K.e label(int key, String text) {
        return K.k_2.c(key, (C3.e) (composer, changed) -> {
            Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (C.q_2) composer, 0, 0, 131070);
            return q3.l_2.a;
        });
    }
}
