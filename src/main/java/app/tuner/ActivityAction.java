package app.tuner;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers of the main screen, picked by action: 7 buys the ad-free product, 8 starts or
 * stops tuning, 9 starts or stops recording (the microphone for the visualizer), 10 switches voice
 * feedback, 11 moves the visualizer to its next mode, 12 selects the tuner style at index.
 */
public final class ActivityAction implements Function0<Object> {
    public final MainActivity activity;
    public final int action;
    public final int index;

    /**
     * index defaults to 0 for actions that do not read it.
     */
    public ActivityAction(MainActivity activity, int action) {
        this(activity, action, 0);
    }

    public ActivityAction(MainActivity activity, int action, int index) {
        this.activity = activity;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        // Any action outside 7 to 11 selects a style, not only 12.
        switch (this.action) {
            case 7:
                activity.buyAdFree();
                break;
            case 8:
                activity.toggleTuning();
                break;
            case 9:
                activity.toggleRecording();
                break;
            case 10:
                // Flips the flag from its current value.
                activity.voiceFeedbackState.setValue(!activity.isVoiceFeedbackOn());
                break;
            case 11:
                // The cast relies on the state holding a VisualizerMode.
                activity.visualizerModeState.setValue(((VisualizerMode) activity.visualizerModeState.getValue()).next());
                break;
            default:
                activity.selectStyle(this.index);
                break;
        }
        // Function0 needs a return value; Unit stands for none.
        return Unit.INSTANCE;
    }
}
