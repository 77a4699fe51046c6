package app.phone;

import android.media.AudioRecord;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's microphone under Robolectric: a shadow of AudioRecord that reports a phone's
 * minimum buffer and records the tone set by {@link #tone} (or silence) as 16-bit samples at
 * 22050 Hz. Reads keep pace with the wall clock, as a real recording does.
 */
@Implements(AudioRecord.class)
public class PhoneMicrophone {
    /** A phone's minimum for 22050 Hz mono 16-bit, in bytes. */
    public static final int MIN_BUFFER_BYTES = 1792;
    private static final double RATE = 22050.0;
    /**
     * The command thread sets this and the recording thread reads it.
     */
    private static volatile double frequency;

    private volatile boolean recording;
    private long startNanos;
    private long samplesRead;
    private double phase;

    /** Every recording hears a sine of this many Hz from its next sample on. */
    public static void tone(double hz) {
        frequency = hz;
    }

    public static void silence() {
        frequency = 0.0;
    }

    @Implementation
    protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
        // The answer is the same for any rate, channel count or format.
        return MIN_BUFFER_BYTES;
    }

    @Implementation
    protected int native_start(int syncEvent, int sessionId) {
        // Pacing restarts on every start, but phase carries over.
        startNanos = System.nanoTime();
        samplesRead = 0;
        recording = true;
        return AudioRecord.SUCCESS;
    }

    @Implementation
    protected void native_stop() {
        recording = false;
    }

    /** Blocks until the requested samples would have been heard; returns 0 once stopped. */
    @Implementation
    protected int native_read_in_short_array(short[] data, int offset, int size, boolean blocking) {
        // This is the due time of the last requested sample. For example, 1024 samples read right
        // after start are due about 46.4 ms in.
        long due = startNanos + (long) ((samplesRead + size) * 1e9 / RATE);
        // A stop from another thread ends the wait early.
        while (recording && System.nanoTime() < due) {
            try {
                // The sleep is at least 1 ms, so the wait never spins.
                Thread.sleep(Math.max(1, (due - System.nanoTime()) / 1_000_000));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return 0;
            }
        }
        if (!recording) {
            return 0;
        }
        // frequency is read once per call, so a new tone begins at the next read.
        double step = 2 * Math.PI * frequency / RATE;
        for (int i = 0; i < size; i++) {
            // The amplitude is 0.8 of full scale, peaking at about ±26214.
            data[offset + i] = (short) Math.round(0.8 * 32767 * Math.sin(phase));
            phase = (phase + step) % (2 * Math.PI);
        }
        samplesRead += size;
        return size;
    }
}
