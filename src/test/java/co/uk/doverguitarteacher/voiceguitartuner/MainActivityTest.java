/*
 * Robolectric tests that run MainActivity with its microphone replaced by the PhoneMicrophone
 * shadow, which plays silence or a fixed tone. They read the Compose screen back as text through
 * ComposeHelpers and check it. start() runs before every test: it grants the microphone
 * permission, resets the shadow to silence, builds the activity and drains the main looper. tap()
 * and waitFor() let UI changes and background audio work reach the screen before a check. Some
 * tests skip the UI and call TunerLoop, ClickAction or WaveformTask directly against the
 * activity's public state.
 */
package co.uk.doverguitarteacher.voiceguitartuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.WindowManager;

import app.phone.PhoneMicrophone;
import app.pitch.PitchResult;
import app.tuner.ClickAction;
import app.tuner.TunerLoop;
import app.tuner.WaveformTask;

import compose.ComposeHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The screen, tuning, the metronome and the visualizer through MainActivity, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhoneMicrophone.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // The permission is granted before setup(), so it is already held when the activity is
        // created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The shadow is set through static calls, so each test first resets it to silence.
        PhoneMicrophone.silence();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup before any test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String screen() {
        return ComposeHelpers.screen(activity);
    }

    private void tap(String label) {
        // click returns false when no node has this label, so a missing button fails here and
        // names the label.
        assertTrue(label, ComposeHelpers.click(activity, label));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets real time pass for the microphone until the screen shows text (at most 5 s). */
    private void waitFor(String text) throws InterruptedException {
        // 250 rounds of 20 ms make the 5 s limit. The real sleep gives the audio thread time to
        // work, and idleFor advances the looper clock so its posted updates run.
        for (int i = 0; i < 250 && !screen().contains(text); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(text, screen().contains(text));
    }

    private boolean keepsScreenOn() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private int plays(int sound) {
        // Counts the SoundPool plays that Robolectric's shadow recorded for this resource id.
        return shadowOf(activity.soundPool).getResourcePlaybacks(sound).size();
    }

    @Test
    public void mainScreenShowsItsPartsAndStartTurnsIntoStop() {
        String screen = screen();
        // The logo check ends at "rotation=", so any rotation angle passes.
        for (String part : new String[] {"Text \"--\"", "Text \"0.00 Hz\"", "Text \"Tap Start to tune\"",
                "Button \"Start\" enabled", "Button \"Record\" enabled", "Button \"Style 1\"",
                "Image drawable=0x" + Integer.toHexString(R.drawable.tuner_1),
                "Image drawable=0x" + Integer.toHexString(R.drawable.app_outline_logo_blue_transparent_png_768w) + " rotation=",
                "Icon \"Toggle Voice Feedback\""}) {
            assertTrue(part, screen.contains(part));
        }
        tap("Start");
        assertTrue(screen().contains("Button \"Stop\""));
        tap("Stop");
        assertTrue(screen().contains("Button \"Start\""));
        // Only headerBar and mainContent read these: their restart scopes rerun on their own.
        activity.noteNameState.setValue("E2");
        activity.frequencyState.setValue("82.41 Hz");
        assertTrue(screen().contains("Text \"E2\"") && screen().contains("Text \"82.41 Hz\""));
    }

    @Test
    public void tuningShowsTheNearestStringAndKeepsTheScreenOn() throws InterruptedException {
        // 110 Hz is exactly A2, so the status reads In Tune. At 104 Hz the pitch is below A2, so
        // it reads Tune Up.
        PhoneMicrophone.tone(110);
        tap("Start");
        waitFor("Text \"A2 (In Tune)\"");
        assertTrue(screen().contains("Text \"110.00 Hz\""));
        assertTrue(keepsScreenOn());
        PhoneMicrophone.tone(104);
        waitFor("Text \"A2 (Tune Up)\"");
        tap("Stop");
        // Stopping must clear the keep-screen-on flag that tuning set.
        assertFalse(keepsScreenOn());
    }

    /** Feeds readings to TunerLoop case 1 while tuning; answers the status text. */
    private String feed(float... readings) {
        // The loop only counts readings while tuning is on.
        activity.tuningState.setValue(true);
        for (float hz : readings) {
            PitchResult result = new PitchResult();
            result.frequency = hz;
            // invokeSuspend runs one pass of case 1 synchronously, taking one reading per call.
            new TunerLoop(activity, result, null, 1).invokeSuspend(kotlin.Unit.INSTANCE);
        }
        return (String) activity.statusState.getValue();
    }

    @Test
    public void medianOfFiveThenNearestNoteWithTheEarlierOneOnATie() {
        // The five readings sort to 81, 82, 83, 84, 110, so the median is 83 and the 110 outlier
        // drops out. 83 is nearest E2 (82.41) and above it, which gives Tune Down.
        assertEquals("E2 (Tune Down)", feed(110, 82, 83, 81, 84));
        assertEquals("83.00 Hz", activity.frequencyState.getValue());
        // Cleared so the earlier readings do not enter the next median.
        activity.pitchHistory.clear();
        activity.noteFrequencies = Arrays.asList(new Pair<>(100f, "X"), new Pair<>(120f, "Y"));
        // 110 lies exactly between X (100) and Y (120). The tie goes to X, which comes first in
        // the list, and 110 is above X, so the status is Tune Down.
        assertEquals("X (Tune Down)", feed(110, 110, 110, 110, 110));
    }

    @Test
    public void metronomeTempoSignaturesTicksAndVoice() {
        for (int sound : new int[] {R.raw.click, R.raw.in_tune, R.raw.tune_up, R.raw.tune_down}) {
            // Marks each sound as loaded so the activity's load listener runs and logs.
            shadowOf(activity.soundPool).notifyResourceLoaded(sound, true);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("All sounds loaded successfully.")));
        tap("Increase BPM");
        assertTrue(screen().contains("Text \"121 BPM\""));
        // Brings the tempo back from 121 to 120 BPM before the metronome starts.
        tap("Decrease BPM");
        tap("Next Time Signature");
        assertTrue(screen().contains("Text \"6/8\""));
        tap("Metronome");
        assertTrue(screen().contains("Button \"Metronome\" enabled color=#FFE53935"));
        // At 120 BPM a beat lasts 500 ms, so 1900 ms holds beats at 0, 500, 1000 and 1500 ms: four
        // clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(4, plays(R.raw.click));
        tap("Metronome");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The count stays at 4 because no clicks follow the stop.
        assertEquals(4, plays(R.raw.click));
        assertTrue(screen().contains("Button \"Metronome\" enabled color=#FF43A047"));
        activity.setIndicator(activity.tuneUpIndicator);
        // With voice feedback on, a Tune Up indicator plays its sound once.
        assertEquals(1, plays(R.raw.tune_up));
        tap("Toggle Voice Feedback");
        assertTrue(screen().contains("AutoMirrored.Filled.VolumeOff"));
        activity.setIndicator(activity.tuneDownIndicator);
        // With voice feedback off, setting an indicator plays nothing.
        assertEquals(0, plays(R.raw.tune_down));
    }

    @Test
    public void bpmLimitAndSignatureWrap() {
        activity.bpmState.setIntValue(ClickAction.MAX_BPM);
        new ClickAction(activity, 3).invoke();
        // Case 3 at MAX_BPM leaves the tempo at MAX_BPM, so the upper limit holds.
        assertEquals(ClickAction.MAX_BPM, activity.bpmState.getIntValue());
        activity.timeSignatureIndexState.setIntValue(0);
        new ClickAction(activity, 4).invoke();
        assertEquals("6/8", activity.timeSignatures.get(activity.timeSignatureIndexState.getIntValue()));
        new ClickAction(activity, 5).invoke();
        // Case 5 from the index that case 4 reached returns to index 0, so the list wraps around.
        assertEquals(0, activity.timeSignatureIndexState.getIntValue());
    }

    @Test
    public void visualizerButtonCyclesAndTheCanvasDrawsBarsOrWave() {
        // 2048 samples, one AudioDispatcher frame, of a sine that repeats about every 63 samples.
        float[] frame = new float[2048];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = (float) Math.sin(i / 10.0);
        }
        // Each button label names the current mode, and a tap moves to the next: Off, Bars, Wave,
        // then Off again.
        tap("Visualizer: Off");
        new WaveformTask(frame, null, activity, null).invokeSuspend(kotlin.Unit.INSTANCE);
        assertTrue(screen().contains("Canvas 320x120 rect=64"));
        tap("Visualizer: Bars");
        new WaveformTask(frame, null, activity, null).invokeSuspend(kotlin.Unit.INSTANCE);
        assertTrue(screen().contains("Canvas 320x120 line=1 path=2"));
        // 4096 entries, twice the 2048 samples in one frame.
        assertEquals(4096, ((List) activity.waveState.getValue()).size());
        tap("Visualizer: Wave");
        assertFalse(screen().contains("Canvas"));
        assertTrue(screen().contains("Button \"Visualizer: Off\""));
    }
}
