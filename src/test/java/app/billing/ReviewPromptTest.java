/*
 * Feeds pitch readings directly into TunerLoop case 1 and checks two things: the in-tune counter
 * stored as pref_tune_count in TunerPrefs, and the review request it leads to. Held time is
 * simulated by moving the activity's inTuneStart back instead of waiting. Whether a package named
 * com.android.vending is installed decides the outcome: with it the request sets
 * pref_review_requested, and without it the request fails with a log line.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.pitch.PitchResult;
import app.tuner.TunerLoop;
import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Notes held in tune for 2.5 s are counted, and the seventh asks for a review. */
@RunWith(RobolectricTestRunner.class)
public class ReviewPromptTest {
    private MainActivity activity;

    private SharedPreferences start(boolean playStore) {
        // Installing this package in the shadow package manager lets the review request succeed;
        // without it the request fails.
        if (playStore) {
            PackageInfo store = new PackageInfo();
            store.packageName = "com.android.vending";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.tuningState.setValue(true);
        return activity.getSharedPreferences("TunerPrefs", 0);
    }

    private void feed(float hz, int readings) {
        for (int i = 0; i < readings; i++) {
            PitchResult pitch = new PitchResult();
            pitch.frequency = hz;
            // Each reading runs the loop body once, synchronously and with no continuation. The
            // idle after the loop delivers whatever the readings posted to the main thread.
            new TunerLoop(activity, pitch, null, 1).invokeSuspend(Unit.INSTANCE);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 2.6 s pass (TunerLoop times the stretch with the wall clock). */
    private void held() {
        // The stretch now looks 2.6 s old, past the 2.5 s needed, so the next in-tune reading
        // counts it.
        activity.inTuneStart -= 2600;
    }

    /** A2 held in tune for 2.6 s, then the pitch leaves the in-tune band. */
    private void holdNote() {
        // Five readings at 110 Hz start the stretch and three more after the jump count it. Five
        // at 104 Hz then leave the band, so the next note begins a fresh stretch.
        feed(110f, 5);
        held();
        feed(110f, 3);
        feed(104f, 5);
    }

    @Test
    public void seventhHeldNoteRequestsAReview() {
        SharedPreferences prefs = start(true);
        for (int i = 0; i < 7; i++) {
            holdNote();
        }
        assertEquals(7, prefs.getInt("pref_tune_count", 0));
        assertTrue(prefs.getBoolean("pref_review_requested", false));
    }

    @Test
    public void withoutThePlayStoreTheRequestFails() {
        SharedPreferences prefs = start(false);
        for (int i = 0; i < 7; i++) {
            holdNote();
        }
        assertFalse(prefs.getBoolean("pref_review_requested", false));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("In-app review flow request failed.")));
    }

    @Test
    public void countsOncePerStretch() {
        SharedPreferences prefs = start(false);
        // Two jumps inside one unbroken stretch, 5.2 s in all, still count once: counting is per
        // stretch, not per 2.5 s held.
        feed(110f, 5);
        held();
        feed(110f, 3);
        held();
        feed(110f, 3);
        assertEquals(1, prefs.getInt("pref_tune_count", 0));
    }

    @Test
    public void stopsCountingOnceRequested() {
        SharedPreferences prefs = start(false);
        // commit writes synchronously, so the flag is set before any reading arrives.
        prefs.edit().putBoolean("pref_review_requested", true).commit();
        holdNote();
        // Once a review has been requested, the counter is not touched at all.
        assertEquals(0, prefs.getInt("pref_tune_count", 0));
    }
}
