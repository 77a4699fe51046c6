/*
 * Runs three small coroutine bodies for the tuner screen, chosen by caseIndex. create copies host
 * and extra into a fresh instance bound to the given completion, and invoke builds that instance
 * and runs its body straight away. The pitch body keeps its state on the activity across calls: a
 * rolling list of readings, the start time of the current in-tune streak and a flag saying the
 * streak has been acted on. That body reads noteFrequencies and, once a review is due,
 * reviewManager; each must already be set on the activity, or an uninitialised-property exception
 * is thrown.
 */
package app.tuner;

import android.content.Context;
import android.view.WindowManager;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import graphics.ArgbColor;
import graphics.TunerPalette;

import app.pitch.PitchResult;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import logging.PlayLogger;

import review.ReviewManager;
import review.ReviewManagerImpl;
import review.ReviewTask;

import service.ServiceBridge;

import tasks.Task;
import tasks.TaskCompletionSource;

import errors.ReviewErrors;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.Window;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

/* Coroutine bodies, picked by caseIndex: 0 keeps the screen on while tuning
 * or recording; 1 handles one PitchResult (5-sample median, nearest note,
 * needle, status text and colour); 2 registers a lifecycle scope as an
 * observer of its lifecycle, or cancels the job once it is destroyed. */
public final class TunerLoop extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Picks the body to run: 0 and 1 come from the four-argument constructor, and 2 comes only
     * from the lifecycle constructor.
     */
    public final int caseIndex;
    /**
     * Per-case argument: a Window for case 0, a PitchResult for case 1, and the lifecycle scope
     * for case 2.
     */
    public final Object extra;
    /**
     * Holds the activity for cases 0 and 1. For case 2 it is filled with the CoroutineScope inside
     * create, so it cannot be final.
     */
    public Object host;

    public TunerLoop(LifecycleCoroutineScopeImpl owner, Continuation completion) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, completion);
        this.caseIndex = 2;
        this.extra = owner;
    }

    public TunerLoop(MainActivity host, Object extra, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each branch rebuilds the body with the same case and argument, so every start runs on a
        // new object.
        switch (this.caseIndex) {
            case 0:
                return new TunerLoop((MainActivity) this.host, (Window) this.extra, completion, 0);
            case 1:
                return new TunerLoop((MainActivity) this.host, (PitchResult) this.extra, completion, 1);
            default: {
                TunerLoop loop = new TunerLoop((LifecycleCoroutineScopeImpl) this.extra, completion);
                loop.host = value;
                return loop;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is handed to create, but only case 2 keeps it.
        TunerLoop loop = (TunerLoop) this.create((CoroutineScope) scope, (Continuation) completion);
        // Unit is passed as the starting result, so the throwOnFailure call at the top of each
        // body does nothing on this path.
        loop.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0: {
                Window window = (Window) this.extra;
                // Rethrows if the body is resumed with a failure result instead of a value.
                ResultKt.throwOnFailure(result);
                MainActivity activity = (MainActivity) this.host;
                // The flag stays on while tuning or recording is active and is cleared only when
                // both are off.
                if (!activity.isTuning() && !activity.isRecording()) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                MainActivity activity = (MainActivity) this.host;
                float measured = ((PitchResult) this.extra).frequency;
                // Readings that arrive while not tuning are ignored, and the history is left as it
                // is.
                if (activity.isTuning()) {
                    activity.pitchHistory.add(Float.valueOf(measured));
                    // Nothing on screen changes until five readings are held.
                    if (activity.pitchHistory.size() >= 5) {
                        /* Median of the five most recent readings = smoothing. */
                        ArrayList history = activity.pitchHistory;
                        List sorted;
                        if (history.size() <= 1) {
                            sorted = CollectionsKt.toList(history);
                        } else {
                            // toArray sorts a new array, so the history keeps arrival order;
                            // removing index 0 below depends on that order to drop the oldest
                            // reading.
                            Object[] sortedArray = history.toArray(new Comparable[0]);
                            Comparable[] arr = (Comparable[]) sortedArray;
                            if (arr.length > 1) Arrays.sort(arr);
                            sorted = Arrays.asList(sortedArray);
                        }
                        // Index 2 of five sorted values is the middle one. For readings 110, 111,
                        // 109, 112 and 150, the sorted list is 109, 110, 111, 112, 150, so 111 is
                        // used and the stray 150 has no effect.
                        float median = ((Number) sorted.get(2)).floatValue();
                        /* Keep the rolling window at five entries. */
                        activity.pitchHistory.remove(0);
                        /* Nearest note, by smallest frequency gap. */
                        Iterable freqs = activity.noteFrequencies;
                        if (freqs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("noteFrequencies");
                            throw null;
                        }
                        // Each entry is a Pair of a frequency (first) and a note name (second);
                        // the scan keeps whichever frequency is closest to the median.
                        Iterator it = freqs.iterator();
                        Object best = null;
                        if (it.hasNext()) {
                            best = it.next();
                            if (it.hasNext()) {
                                float bestGap = Math.abs(median - ((Number) ((Pair) best).getFirst()).floatValue());
                                do {
                                    Object next = it.next();
                                    float gap = Math.abs(median - ((Number) ((Pair) next).getFirst()).floatValue());
                                    // Only a strictly smaller gap replaces the best entry, so on a
                                    // tie the earlier entry in the table wins.
                                    if (Float.compare(bestGap, gap) > 0) {
                                        best = next;
                                        bestGap = gap;
                                    }
                                } while (it.hasNext());
                            }
                        }
                        Pair match = (Pair) best;
                        // An empty note table gives no match; the call then ends with the reading
                        // already counted and the oldest one already dropped.
                        if (match == null) return Unit.INSTANCE;
                        float target = ((Number) match.getFirst()).floatValue();
                        String name = (String) match.getSecond();
                        /* Distance from the target in cents: 1200 * log2(f / f0). */
                        float cents = (float) (Math.log(median / target) / Math.log(2.0)) * 1200.0f;
                        activity.centsNeedle.setValue(cents);
                        /* The dial spans +/-50 cents; sweep is +/-90 degrees. */
                        float angle = RangesKt.coerceIn(activity.centsNeedle.getValue(), -50.0f, 50.0f) / 50.0f * 90.0f;
                        activity.needleAngle.setValue(angle);
                        activity.noteNameState.setValue(name);
                        // Locale.US keeps a decimal point on every device, so 110 is shown as
                        // "110.00 Hz".
                        String freqText = String.format(Locale.US, "%.2f Hz", Arrays.copyOf(new Object[]{Float.valueOf(median)}, 1));
                        activity.frequencyState.setValue(freqText);
                        /* Within 3 cents = in tune; else say which way to go. */
                        if (Math.abs(activity.centsNeedle.getValue()) <= 3.0f) {
                            activity.setStatusText(name + " (In Tune)");
                            activity.setAccent(TunerPalette.IN_TUNE);
                            // A start time of 0 means no streak is running, so the first in-tune
                            // reading records the current time.
                            if (activity.inTuneStart == 0) {
                                activity.inTuneStart = System.currentTimeMillis();
                            }
                            /* Reacts once the note has been held in tune for 2.5 seconds. */
                            if (System.currentTimeMillis() - activity.inTuneStart >= 2500 && !activity.inTuneHandled) {
                                activity.setIndicator(activity.inTuneIndicator);
                                activity.inTuneHandled = true;
                                /* Count in-tune notes and ask for a review from the 7th on,
                                 * unless one has already been requested. */
                                SharedPreferences prefs = activity.getSharedPreferences("TunerPrefs", Context.MODE_PRIVATE);
                                if (!prefs.getBoolean("pref_review_requested", false)) {
                                    int count = prefs.getInt("pref_tune_count", 0) + 1;
                                    // The count is saved before the threshold check, so every
                                    // handled streak adds one until a review is marked as
                                    // requested.
                                    prefs.edit().putInt("pref_tune_count", count).apply();
                                    if (count >= 7) {
                                        ReviewManager manager = activity.reviewManager;
                                        if (manager == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
                                            throw null;
                                        }
                                        // The review call is made through the manager's delegate,
                                        // which is cast to the implementation that holds the
                                        // package name and the service bridge.
                                        ReviewManagerImpl reviewManager = (ReviewManagerImpl) manager.delegate;
                                        PlayLogger logger = ReviewManagerImpl.LOGGER;
                                        Object[] logArgs = new Object[1];
                                        String packageName = reviewManager.packageName;
                                        logArgs[0] = packageName;
                                        logger.log("requestInAppReview (%s)", logArgs);
                                        Task request;
                                        // With no service bridge, no connection is tried; instead
                                        // an already failed task is built so that the listener
                                        // below still gets a result.
                                        if (reviewManager.bridge == null) {
                                            Object[] noArgs = new Object[0];
                                            // Level 6 is Log.ERROR, so the message is written only
                                            // when error logging is enabled for the tag.
                                            if (Log.isLoggable("PlayCore", 6)) {
                                                Log.e("PlayCore", PlayLogger.formatMessage(logger.tag, "Play Store app is either not installed or not the official version", noArgs));
                                            }
                                            Integer errorCode = -1;
                                            HashMap messages = ReviewErrors.ERROR_MESSAGES;
                                            // The message uses error code -1. When that code has
                                            // no entry in the message map, the text after the
                                            // colon is empty.
                                            String errorMessage = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
                                                    !messages.containsKey(errorCode) ? ""
                                                    : (String) messages.get(errorCode)
                                                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                                    + (String) ReviewErrors.ERROR_CODE_NAMES.get(errorCode) + ")");
                                            Status failure = new Status(-1, errorMessage, null);
                                            ApiException exception = new ApiException(failure);
                                            Task failedTask = new Task();
                                            // The task is failed with an ApiException that wraps a
                                            // Status carrying the same code and message.
                                            failedTask.setException(exception);
                                            request = failedTask;
                                        } else {
                                            // The completion source owns the task that is returned
                                            // to the caller; the service work completes it later.
                                            TaskCompletionSource source = new TaskCompletionSource();
                                            ServiceBridge bridge = reviewManager.bridge;
                                            ReviewTask connectTask = new ReviewTask(reviewManager, source, source, 0);
                                            // The source is added to the bridge's pending list
                                            // under the bridge lock, together with a completion
                                            // listener built from the same bridge and source.
                                            synchronized (bridge.lock) {
                                                bridge.pendingListeners.add(source);
                                                source.task.addOnCompleteListener(new ReviewManager(bridge, 1, source));
                                            }
                                            synchronized (bridge.lock) {
                                                // getAndIncrement returns the count before the
                                                // increment, so only a second or later request logs
                                                // that a connection already exists (level 3 is
                                                // Log.DEBUG).
                                                if (bridge.connectionCount.getAndIncrement() > 0) {
                                                    if (Log.isLoggable("PlayCore", 3)) {
                                                        Log.d("PlayCore", PlayLogger.formatMessage(bridge.logger.tag, "Already connected to the service.", new Object[0]));
                                                    }
                                                }
                                            }
                                            ReviewTask handshake = new ReviewTask(bridge, source, connectTask, 1);
                                            // The handshake is posted to the bridge's handler, so
                                            // the request finishes asynchronously rather than
                                            // inside this call.
                                            bridge.handler().post(handshake);
                                            request = source.task;
                                        }
                                        // Both branches end here, so this listener sees either the
                                        // built failure or the service's result.
                                        request.addOnCompleteListener(new BillingListener(activity, 7));
                                    }
                                }
                            }
                        } else {
                            // Leaving the 3-cent band resets the streak, so the next in-tune
                            // stretch must again last 2.5 seconds before it is acted on.
                            activity.inTuneStart = 0;
                            activity.inTuneHandled = false;
                            // Negative cents mean the string is below the target note and needs to
                            // go up; zero or more means it needs to come down.
                            if (activity.centsNeedle.getValue() < 0.0f) {
                                activity.setStatusText(name + " (Tune Up)");
                                activity.setIndicator(activity.tuneUpIndicator);
                            } else {
                                activity.setStatusText(name + " (Tune Down)");
                                activity.setIndicator(activity.tuneDownIndicator);
                            }
                            // Every out-of-tune reading uses one fixed accent colour, whichever
                            // way the string needs to move.
                            activity.setAccent(ArgbColor.of(4294942720L));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.host;
                LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.extra;
                // The scope's own lifecycle decides whether the scope is attached or its job is
                // cancelled.
                Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
                // DESTROYED is the only state ordered below INITIALIZED, so any live lifecycle
                // gets the scope added as an observer.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope);
                } else {
                    // The Job is taken from the scope's context; if there is none, nothing is
                    // cancelled.
                    Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                    if (job != null) {
                        job.cancel((CancellationException) null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
