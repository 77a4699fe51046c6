// Stand-in for the audio library's dispatcher: reads fixed-size frames from a stream and hands them to listeners.
package audio;

import app.audio.AudioFrame;
import app.dsp.FrameConsumer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioDispatcher implements Runnable {
    /** Samples per frame; frames follow each other without overlap. */
    public static final int FRAME_SIZE = 2048;

    private final AudioRecordStream stream;
    private final List<FrameConsumer> consumers = new CopyOnWriteArrayList<>();
    private volatile boolean stopped;

    public AudioDispatcher(AudioRecordStream stream) {
        this.stream = stream;
    }

    public void addConsumer(FrameConsumer consumer) {
        consumers.add(consumer);
    }

    /** Reads and dispatches frames until {@link #stop} or a failed read. */
    @Override
    public void run() {
        short[] pcm = new short[FRAME_SIZE];
        // One frame and buffer serve every frame, so a consumer that keeps samples copies them.
        AudioFrame frame = new AudioFrame(new float[FRAME_SIZE]);
        while (!stopped) {
            for (int filled = 0; filled < FRAME_SIZE; ) {
                int count = stream.read(pcm, filled, FRAME_SIZE - filled);
                if (count <= 0 || stopped) {
                    return;
                }
                filled += count;
            }
            for (int i = 0; i < FRAME_SIZE; i++) {
                frame.samples[i] = pcm[i] / 32768.0f;
            }
            for (FrameConsumer consumer : consumers) {
                consumer.onFrame(frame);
            }
        }
    }

    /** Ends the loop, then stops and releases the recording. */
    public void stop() {
        stopped = true;
        stream.close();
    }
}
