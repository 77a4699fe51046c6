/*
 * A continuation for MainActivity.initialize: on resume it stores the result and calls initialize
 * again with itself, so that function carries on from its saved label.
 */
package app.tuner;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {
    public MainActivity L$0;
    public MainActivity L$1;
    public Object result;
    public int label;
    public final MainActivity activity;

    public MainActivityContinuation(MainActivity activity, ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry so initialize can read it at the resumed step.
        this.result = result;
        // Sets the resume flag before re-entering the suspend function.
        this.label |= 0x80000000;
        return MainActivity.initialize(this.activity, this);
    }
}
