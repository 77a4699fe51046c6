/*
 * Checks pitch reading by handing sine and silent frames of 2048 samples at 22050 Hz to
 * AudioFrameHandler on a separate thread. Each result is read as the PitchResult held as the
 * primary value of the handler's StateHolder. One test turns tuning on and checks the activity's
 * pitch history after the main looper runs. The last test expects AudioCaptureLambda to refuse the
 * minimum buffer of Robolectric's default AudioRecord shadow, since this class configures no
 * microphone shadow.
 */
package app.pitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.audio.AudioFrame;
import app.tuner.AudioCaptureLambda;
import app.tuner.BillingListener;
import app.ui.text.StateHolder;
import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PitchDetectionTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own handler and an activity that
     * is built but not set up.
     */
    private final AudioFrameHandler handler =
            new AudioFrameHandler(new BillingListener(Robolectric.buildActivity(MainActivity.class).get(), 0));

    private PitchResult result() {
        return (PitchResult) ((StateHolder) handler.state).primary;
    }

    /** Frames arrive on the capture thread, as from the dispatcher. */
    private void feed(float[] samples) throws Exception {
        // join waits for the frame to be processed, so the result is set when feed returns; work
        // posted to the main looper still waits for idle.
        Thread capture = new Thread(() -> handler.onFrame(new AudioFrame(samples)));
        capture.start();
        capture.join();
    }

    private static float[] sine(double hz) {
        // 2048 samples at 22050 Hz last about 93 ms, roughly 10 periods of 110 Hz, at amplitude
        // 0.5.
        float[] samples = new float[2048];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (float) (0.5 * Math.sin(2 * Math.PI * hz * i / 22050.0));
        }
        return samples;
    }

    @Test
    public void yinFindsTheFrequencyOfASine() throws Exception {
        feed(sine(110.0));
        assertTrue(result().voiced);
        assertTrue(result().clarity > 0.9f);
        assertEquals(110.0f, result().frequency, 0.3f);
    }

    @Test
    public void eachReadingKeepsItsOwnFrameWhenTheNextArrivesFirst() throws Exception {
        MainActivity activity = ((BillingListener) handler.target).activity;
        activity.tuningState.setValue(true);
        feed(sine(110.0));
        feed(sine(220.0));
        // Both frames arrived before the main looper ran, yet the readings must still come out as
        // 110 then 220.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.pitchHistory.size());
        assertEquals(110.0f, activity.pitchHistory.get(0), 0.3f);
        assertEquals(220.0f, activity.pitchHistory.get(1), 0.6f);
    }

    @Test
    public void silenceIsUnvoiced() throws Exception {
        feed(new float[2048]);
        assertFalse(result().voiced);
        // The unvoiced result carries a frequency of -1.
        assertEquals(-1.0f, result().frequency, 0.0f);
    }

    @Test
    public void robolectricsOwnMinimumBufferIsRefused() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new AudioCaptureLambda(2, null, 0).invokeSuspend(Unit.INSTANCE));
        assertTrue(e.getMessage().startsWith("Buffer size too small should be at least "));
    }
}
