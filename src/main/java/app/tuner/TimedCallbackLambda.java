/*
 * Recomposition callback that re-runs the activity's timedRow with the stored enabled flag and
 * timestamp, passing the stored flags through updateChangedFlags.
 */
package app.tuner;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import compose.ComposeHelpers;
import compose.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class TimedCallbackLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final boolean enabled;
    public final int flags;
    public final long timestamp;

    public TimedCallbackLambda(MainActivity activity, boolean enabled, long timestamp, int flags) {
        this.activity = activity;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        ((Integer) changedObj).intValue();
        int initMarker = MainActivity.initMarker;
        // Bit 1 is ORed into the stored flags before conversion, so stored flags 6 become 7, and
        // flags that already have bit 1 set are unchanged.
        int changedFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
        this.activity.timedRow(this.enabled, this.timestamp, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
