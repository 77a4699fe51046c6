/*
 * Three coroutine lambda bodies share one class, chosen by classId. Body 0 opens the microphone at
 * 22050 Hz, mono, 16-bit PCM and returns an AudioDispatcher reading from it. Body 1 returns the
 * Choreographer of whichever thread runs it. Body 2 does nothing and yields Unit. invoke always
 * builds a fresh instance through create and runs it at once.
 */
package app.tuner;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.media.AudioRecord;
import android.view.Choreographer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import audio.AudioDispatcher;
import audio.AudioRecordStream;
import audio.SampleEncoding;
import audio.StreamFormat;
import input.ReceiverScope;

public final class AudioCaptureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed for each instance and copied by create, so the new instance runs the same body.
     */
    public final int classId;

    public AudioCaptureLambda(int arity, Continuation completion, int classId) {
        super(arity, completion);
        this.classId = classId;
    }

    /**
     * The scope argument is only cast. create ignores it, so no body sees it.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.classId) {
            case 0:
                return ((AudioCaptureLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AudioCaptureLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                ((AudioCaptureLambda) create((ReceiverScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.classId) {
            case 0:
                return new AudioCaptureLambda(2, completion, 0);
            case 1:
                return new AudioCaptureLambda(2, completion, 1);
            default:
                return new AudioCaptureLambda(2, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.classId) {
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    // 22050 Hz mono 16-bit PCM microphone capture.
                    int minBufferSize = AudioRecord.getMinBufferSize(22050, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                    // minBufferSize is in bytes, so halving it gives a count of 16-bit samples. A
                    // count above 2048, the size of the 4096-byte buffer below, throws. For
                    // example, 4096 bytes gives 2048 and passes, while 4098 gives 2049 and throws.
                    if (minBufferSize / 2 > 2048) {
                        throw new IllegalArgumentException("Buffer size too small should be at least "
                                + minBufferSize * 2);
                    }
                    // startRecording is called only after the stream wrapper is built.
                    AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 22050, AudioFormat.CHANNEL_IN_MONO,
                            AudioFormat.ENCODING_PCM_16BIT, 4096);
                    float sampleRate = 22050;
                    StreamFormat format = new StreamFormat();
                    format.encoding = SampleEncoding.PCM_SIGNED;
                    format.sampleRate = sampleRate;
                    // Two bytes per frame hold one 16-bit channel, so the frame rate equals the
                    // sample rate.
                    format.frameSize = 2;
                    format.frameRate = sampleRate;
                    AudioRecordStream stream = new AudioRecordStream(audioRecord, 17, format);
                    audioRecord.startRecording();
                    return new AudioDispatcher(stream);
                }
            case 1:
                ResultKt.throwOnFailure(result);
                // Choreographer.getInstance is tied to the calling thread and needs a Looper on
                // that thread.
                return Choreographer.getInstance();
            default:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }
}
