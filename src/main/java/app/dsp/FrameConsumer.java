package app.dsp;

import app.audio.AudioFrame;

/** Receives each captured frame, on the capture thread. */
public interface FrameConsumer {
    /**
     * Called on the capture thread, not the UI thread; move work to the main thread before
     * touching UI state.
     */
    void onFrame(AudioFrame frame);
}
