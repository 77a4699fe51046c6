package app.tuner;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks of the metronome row, picked by action: 2 and 3 lower and raise the tempo by one BPM
 * within MIN_BPM..MAX_BPM, 4 and 5 step back and forward through the time signatures (wrapping at
 * both ends), 6 starts or stops the ticks.
 */
public final class ClickAction implements Function0<Object> {
    public static final int MIN_BPM = 40;
    public static final int MAX_BPM = 240;

    public final MainActivity activity;
    public final int action;

    public ClickAction(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        int bpm = activity.bpmState.getIntValue();
        // With no time signatures, count is 0 and the modulo below throws ArithmeticException.
        int count = activity.timeSignatures.size();
        int signature = activity.timeSignatureIndexState.getIntValue();
        switch (this.action) {
            case 2:
                // Clamped at the floor: a BPM of 40 stays 40.
                activity.bpmState.setIntValue(Math.max(MIN_BPM, bpm - 1));
                break;
            case 3:
                // Clamped at the ceiling: a BPM of 240 stays 240.
                activity.bpmState.setIntValue(Math.min(MAX_BPM, bpm + 1));
                break;
            case 4:
                // Adding count before % keeps the result non-negative. Worked number: index 0 of 4
                // goes to 3.
                activity.timeSignatureIndexState.setIntValue((signature - 1 + count) % count);
                break;
            case 5:
                // Worked number: index 3 of 4 wraps to 0.
                activity.timeSignatureIndexState.setIntValue((signature + 1) % count);
                break;
            // Every action other than 2 to 5 toggles the metronome.
            default:
                activity.metronomeState.setValue(!activity.isMetronomeRunning());
                break;
        }
        return Unit.INSTANCE;
    }
}
