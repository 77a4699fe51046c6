package app.tuner;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Static labels of the main screen's buttons: the ad-free purchase and recording. */
public final class MainScreenSingletons {
    public static final K.e extraButtonLabel = label(-1786411962, "Remove Ads");
    public static final K.e secondButtonLabel = label(-1786411963, "Record");

    private static K.e label(int key, String text) {
        return K.k_2.c(key, (Function2) (composer, changed) -> {
            MainActivity.text(text, 0L, 0L, (C.q_2) composer);
            return Unit.INSTANCE;
        });
    }
}
