package app.pitch;

import app.ui.text.StateHolder;

import app.core.MultiTypeHelper;

import app.coroutines.Builders;

import app.tuner.BillingListener;
import app.tuner.TunerLoop;
import app.tuner.WaveformTask;

import app.audio.AudioFrame;
import app.dsp.FrameConsumer;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleScopes;

/**
 * Handles captured audio frames. Kind 0 runs pitch detection into a reusable
 * {@link PitchResult} and hands confident results to the tuner; kind 1 copies the
 * frame's samples and hands them to the activity.
 */
public final class AudioFrameHandler
implements FrameConsumer {
    /**
     * 0 is set by the BillingListener constructor and runs pitch detection; any other value takes
     * the waveform path.
     */
    public final int kind;
    public final Object state;
    public final Object target;

    public AudioFrameHandler(MainActivity mainActivity) {
        this.kind = 1;
        this.target = mainActivity;
        this.state = new MultiTypeHelper(11);
    }

    public AudioFrameHandler(BillingListener billingListener) {
        this.kind = 0;
        this.state = new StateHolder(18);
        this.target = billingListener;
    }

    @Override
    public final void onFrame(AudioFrame frame) {
        if (this.kind != 0) {
            Intrinsics.checkNotNullParameter(frame, "audioEvent");
            // The task gets its own array, so later writes to the frame's samples cannot change
            // what it draws.
            float[] copy = ((float[]) frame.samples).clone();
            MainActivity mainActivity = (MainActivity) this.target;
            Builders.launch(LifecycleScopes.lifecycleScope(mainActivity), null, new WaveformTask(copy, this, mainActivity, null), 3);
            return;
        }
        float[] samples = (float[]) frame.samples;
        StateHolder holder = (StateHolder) this.state;
        PitchResult pitchResult = (PitchResult) holder.primary;
        // With a buffer of length W, samples must hold at least 2W-1 values, because j + lag
        // reaches 2(W-1).
        float[] difference = (float[]) holder.secondary;
        // The buffer is reused between frames and the loop below adds into it, so it must start
        // from zero.
        for (int i = 0; i < difference.length; ++i) {
            difference[i] = 0.0f;
        }
        // Squared difference of the signal with itself shifted by each lag
        for (int lag = 1; lag < difference.length; ++lag) {
            for (int j = 0; j < difference.length; ++j) {
                float delta = samples[j] - samples[j + lag];
                difference[lag] = delta * delta + difference[lag];
            }
        }
        // Cumulative mean normalised difference
        difference[0] = 1.0f;
        // Each lag's difference is scaled by lag over the running sum, so lag 1 always becomes 1
        // when nonzero. On silence the sum is 0 and the value becomes NaN, which never passes the
        // threshold, so the frame is unvoiced.
        float runningSum = 0.0f;
        for (int lag = 1; lag < difference.length; ++lag) {
            float value = difference[lag];
            runningSum += value;
            difference[lag] = lag / runningSum * value;
        }
        // First lag below the 0.2 threshold, followed down to its local minimum
        int tau;
        // Lags 0 and 1 are never chosen.
        for (tau = 2; tau < difference.length; ++tau) {
            if (difference[tau] < 0.2) {
                while (tau + 1 < difference.length && difference[tau + 1] < difference[tau]) {
                    ++tau;
                }
                pitchResult.clarity = 1.0f - difference[tau];
                break;
            }
        }
        // If the loop ends without a break, tau equals the buffer length and there is no pitch.
        if (tau != difference.length && !(difference[tau] >= 0.2)) {
            pitchResult.voiced = true;
        } else {
            pitchResult.clarity = 0.0f;
            pitchResult.voiced = false;
            tau = -1;
        }
        float frequency;
        if (tau != -1) {
            // Parabolic interpolation around the chosen lag
            int before = tau < 1 ? tau : tau - 1;
            int after = tau + 1;
            if (after >= difference.length) {
                after = tau;
            }
            float betterTau;
            if (before == tau) {
                betterTau = !(difference[tau] <= difference[after]) ? after : tau;
            } else if (after != tau) {
                float s0 = difference[before];
                float s1 = difference[tau];
                float s2 = difference[after];
                // This is the vertex of a parabola through the three points. For example, s0=0.3,
                // s1=0.1, s2=0.2 at tau=100 gives 100 + (-0.1)/(-0.6), which is about 100.17.
                betterTau = (s2 - s0) / ((s1 * 2.0f - s2 - s0) * 2.0f) + tau;
            } else {
                betterTau = !(difference[tau] <= difference[before]) ? before : tau;
            }
            // 22050 samples per second divided by the period in samples. A lag of 100 gives 220.5
            // Hz.
            frequency = 22050.0f / betterTau;
        } else {
            frequency = -1.0f;
        }
        pitchResult.frequency = frequency;
        MainActivity mainActivity = ((BillingListener) this.target).activity;
        int n = MainActivity.initState;
        // Clarity above 0.9 means the normalised difference was below 0.1. Weaker results are
        // stored here but never passed to the tuner, which gets a copy: the next frame reuses
        // this object before the launched task reads it.
        if (pitchResult.voiced && pitchResult.clarity > 0.9f) {
            Builders.launch(LifecycleScopes.lifecycleScope(mainActivity), null, new TunerLoop(mainActivity, (PitchResult) pitchResult.clone(), null, 1), 3);
        }
    }
}
