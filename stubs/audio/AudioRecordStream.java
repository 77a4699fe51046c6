// Stand-in for the audio library's input stream over an Android AudioRecord.
package audio;

import android.media.AudioRecord;

public final class AudioRecordStream {
    public final AudioRecord record;
    public final StreamFormat format;

    /** The int is the library's tag for the wrapped source; nothing here depends on it. */
    public AudioRecordStream(AudioRecord record, int source, StreamFormat format) {
        this.record = record;
        this.format = format;
    }

    /** Blocks until samples arrive; returns how many were read, or a negative AudioRecord error. */
    public int read(short[] buffer, int offset, int length) {
        return record.read(buffer, offset, length);
    }

    public void close() {
        record.stop();
        record.release();
    }
}
