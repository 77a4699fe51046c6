/*
 * Creates two composable lambdas once, at class load, each drawing one fixed string through
 * MainActivity.text under its own key.
 */
package app.tuner;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import composable.ComposableLambdaImpl;
import composable.ComposableLambdaKt;
import runtime.ComposerImpl;

/** Static labels of the main screen's buttons: the ad-free purchase and recording. */
public final class MainScreenSingletons {
    public static final ComposableLambdaImpl extraButtonLabel = label(-1786411962, "Remove Ads");
    public static final ComposableLambdaImpl secondButtonLabel = label(-1786411963, "Record");

    private static ComposableLambdaImpl label(int key, String text) {
        // The changed flags are ignored: the body always draws the captured text and returns Unit
        // as its Function2 result.
        return ComposableLambdaKt.composableLambdaInstance(key, (Function2) (composer, changed) -> {
            MainActivity.text(text, 0L, 0L, (ComposerImpl) composer);
            return Unit.INSTANCE;
        });
    }
}
