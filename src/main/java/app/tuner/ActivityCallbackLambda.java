/*
 * Recomposition callback that re-invokes the activity's indexedRow for one stored index, passing
 * the composer and changed flags rebuilt from 1.
 */
package app.tuner;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import compose.ComposeHelpers;
import compose.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class ActivityCallbackLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int index;

    public ActivityCallbackLambda(MainActivity activity, int index, int i) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The incoming changed value is only checked by the Integer cast, so a non-Integer
        // argument throws ClassCastException. The flags passed on are rebuilt from 1 instead.
        UiComposer composer = (UiComposer) composerObj;
        ((Integer) changedObj).getClass();
        int initMarker = MainActivity.initMarker;
        int changedFlags = ComposeHelpers.updateChangedFlags(1);
        this.activity.indexedRow(this.index, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
