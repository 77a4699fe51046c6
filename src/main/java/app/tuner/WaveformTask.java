package app.tuner;

import app.pitch.AudioFrameHandler;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import suspend.SuspendBlock;

/**
 * Hands one copied frame to the activity's visualizer state (on the main thread): the level of
 * each of BAR_COUNT equal slices (root mean square) for the bars, and the frame appended to the
 * last HISTORY_SIZE samples for the wave. Nothing is kept while the visualizer is off.
 */
public final class WaveformTask extends SuspendBlock implements Function2<Object, Object, Object> {
    public static final int BAR_COUNT = 64;
    public static final int HISTORY_SIZE = 4096;

    public final float[] samples;
    public final AudioFrameHandler handler;
    public final MainActivity activity;

    public WaveformTask(float[] samples, AudioFrameHandler handler, MainActivity activity, Continuation completion) {
        super(2, completion);
        this.samples = samples;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh task bound to this completion, with the same frame, handler and activity,
        // and runs it at once.
        return ((WaveformTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WaveformTask(this.samples, this.handler, this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here, before any visualizer state is touched.
        ResultKt.throwOnFailure(result);
        // The mode is read on every frame, so switching to OFF stops updates from the next frame
        // on.
        if (this.activity.visualizerModeState.getValue() == VisualizerMode.OFF) {
            return Unit.INSTANCE;
        }
        this.activity.levelsState.setValue(levels(this.samples));
        // Works on a copy, so a new list is set and the list the state held is never changed in
        // place.
        List<Float> history = new ArrayList<>((List<Float>) this.activity.waveState.getValue());
        for (float sample : this.samples) {
            history.add(sample);
        }
        // Drops the oldest samples so at most HISTORY_SIZE stay: 4000 held plus 2048 new is 6048,
        // and the first 1952 go. The max keeps the range empty while the history is shorter.
        history.subList(0, Math.max(0, history.size() - HISTORY_SIZE)).clear();
        this.activity.waveState.setValue(history);
        return Unit.INSTANCE;
    }

    /** Root mean square of each of BAR_COUNT equal slices (fewer when the frame is shorter). */
    public static float[] levels(float[] samples) {
        // At least 1, so a frame under BAR_COUNT samples still divides: 2048 samples give slices
        // of 32, 10 samples give slices of 1 and 10 bars.
        int slice = Math.max(1, samples.length / BAR_COUNT);
        // Samples past the last whole slice are not read: 100 samples give slices of 1 and 64
        // bars, leaving 36 out. An empty frame gives no bars.
        float[] levels = new float[Math.min(BAR_COUNT, samples.length / slice)];
        for (int bar = 0; bar < levels.length; bar++) {
            double sum = 0;
            for (int i = bar * slice; i < (bar + 1) * slice; i++) {
                sum += samples[i] * samples[i];
            }
            levels[bar] = (float) Math.sqrt(sum / slice);
        }
        return levels;
    }
}
