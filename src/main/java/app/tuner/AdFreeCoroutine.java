/*
 * One suspend block class does three jobs, chosen by mode. Mode 0 switches the activity to
 * ad-free, persists the choice and tears down any native ad. Mode 1 marks the sounds as loaded.
 * Any other mode plays the activity's current sound id. invoke builds a fresh copy through create,
 * which carries over mode and activity, and runs it at once; every branch reads or writes state
 * held on MainActivity.
 */
package app.tuner;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.util.Log;
import android.widget.Toast;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import com.google.android.gms.ads.nativead.NativeAd;

import compose.MutableValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import suspend.SuspendBlock;

public final class AdFreeCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final int mode;
    public final MainActivity activity;

    public AdFreeCoroutine(MainActivity mainActivity, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        Continuation continuation = (Continuation) continuationObj;
        // Modes 0 and 1 discard whatever invokeSuspend returns and yield Unit; only the play mode
        // hands its stream id back to the caller.
        switch (this.mode) {
            case 0:
                ((AdFreeCoroutine) create((CoroutineScope) scopeObj, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((AdFreeCoroutine) create((CoroutineScope) scopeObj, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((AdFreeCoroutine) create((CoroutineScope) scopeObj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored; each copy keeps this block's activity and mode and takes the
        // new continuation.
        switch (this.mode) {
            case 0:
                return new AdFreeCoroutine(this.activity, continuation, 0);
            case 1:
                return new AdFreeCoroutine(this.activity, continuation, 1);
            default:
                return new AdFreeCoroutine(this.activity, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int initMarker = MainActivity.initMarker;
        switch (this.mode) {
            case 0:
                // throwOnFailure rethrows if the resumed result holds a failure, so none of the
                // steps below run after an error.
                ResultKt.throwOnFailure(result);
                this.activity.adFreeState.setValue(Boolean.TRUE);
                // pref_ad_free is written to the private TunerPrefs store so the flag persists;
                // apply queues the write without blocking.
                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("TunerPrefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("pref_ad_free", true);
                edit.apply();
                MutableValue adState = this.activity.nativeAdState;
                // Any loaded native ad is destroyed before the state is cleared, and the ad slot
                // is then hidden, so no ad stays on screen after the unlock.
                NativeAd nativeAd = (NativeAd) adState.getValue();
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                adState.setValue(null);
                this.activity.adVisibleState.setValue(Boolean.FALSE);
                Toast.makeText(this.activity.getApplicationContext(), "Ads removed!", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                this.activity.soundsLoadedState.setValue(Boolean.TRUE);
                Log.d("MainActivity", "All sounds loaded successfully.");
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                SoundPool soundPool = this.activity.soundPool;
                if (soundPool != null) {
                    // Plays at full left and right volume, priority 0, no looping and normal rate;
                    // the returned stream id is boxed as this mode's result.
                    return Integer.valueOf(soundPool.play(this.activity.soundId, 1.0f, 1.0f, 0, 0, 1.0f));
                }
                // A soundPool that is still null here was never set, and this throws instead of
                // returning.
                Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                throw null;
        }
    }
}
