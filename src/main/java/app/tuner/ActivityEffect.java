package app.tuner;

import android.content.Context;
import android.content.SharedPreferences;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.DelayKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine bodies of the main screen, picked by caseId: 0 is the effect that runs
 * MainActivity.initialize once per composition, 1 reads the saved ad-free flag (run on a background
 * dispatcher), 2 is the metronome effect that plays the click at the BPM while the metronome runs.
 */
public final class ActivityEffect extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int caseId;
    public int label;

    public ActivityEffect(MainActivity activity, Continuation completion, int caseId) {
        super(completion);
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance, whose label starts at 0, and leaves this one
        // untouched.
        return ((ActivityEffect) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps the activity and caseId; its label starts at 0.
        return (Continuation) new ActivityEffect(this.activity, completion, this.caseId);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure the coroutine was resumed with, before any case runs.
        ResultKt.throwOnFailure(result);
        MainActivity activity = this.activity;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.caseId) {
            case 0:
                // Setting label to 1 marks initialize as started, so a resume after its suspension
                // does not call it again.
                if (this.label == 0) {
                    this.label = 1;
                    if (MainActivity.initialize(activity, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // MODE_PRIVATE keeps the file to this app; a missing key reads as not ad-free.
                SharedPreferences prefs = activity.getSharedPreferences("TunerPrefs", Context.MODE_PRIVATE);
                return prefs.getBoolean("pref_ad_free", false);
            default:
                // Each pass (the first, then every resume after the delay) plays one click.
                while (activity.isMetronomeRunning()) {
                    new AdFreeCoroutine(activity, null, 2).invokeSuspend(Unit.INSTANCE);
                    // The interval is recomputed from the BPM on every pass, so a tempo change
                    // applies from the next click.
                    if (DelayKt.delay(MainActivity.tickInterval(activity.bpmState.getIntValue()), this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
