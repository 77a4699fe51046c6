package app.ui.text;

import app.pitch.PitchResult;

/** State kept by a frame consumer of kind 18: the pitch detector's result and its YIN buffer. */
public final class StateHolder {
    public final Object primary;
    public final Object secondary;

    public StateHolder(int kind) {
        // Each holder gets its own result and buffer, so no two holders share state.
        primary = new PitchResult();
        // Half of a 2048-sample frame: 1024 lags, each compared over 1024 samples, so the
        // detector reads indexes up to 2046.
        secondary = new float[1024];
    }
}
