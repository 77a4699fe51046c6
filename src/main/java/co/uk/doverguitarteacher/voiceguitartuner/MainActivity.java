/*
 * Runs the tuner's single screen: it builds the Compose-style state that the screen's composables
 * read, and opens and closes the microphone for tuning and recording. A click or permission result
 * changes a state flag, updateMicrophone compares the flags with micWanted under audioLock, and a
 * new "audio" thread opens an AudioDispatcher, feeds frames to two AudioFrameHandler consumers and
 * blocks in run() until updateMicrophone stops it. The initialize coroutine loads the saved
 * ad-free flag, requests an ad, then polls for product details before showing the purchase button.
 * The lifecycle registry is advanced by hand in each callback so that lifecycleScope-based
 * launches follow the activity.
 */
package co.uk.doverguitarteacher.voiceguitartuner;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import adcallback.LoadCallback;
import adrequest.LoadRequest;

import app.core.MultiTypeHelper;
import app.draw.RenderLambda;
import app.pitch.AudioFrameHandler;
import app.tuner.ActivityAction;
import app.tuner.ActivityCallbackLambda;
import app.tuner.ActivityEffect;
import app.tuner.AdFreeCoroutine;
import app.tuner.AdLoadCallback;
import app.tuner.AppScreenContent;
import app.tuner.AudioCaptureLambda;
import app.tuner.BillingListener;
import app.tuner.BooleanCallbackLambda;
import app.tuner.ButtonLabelLambda;
import app.tuner.MainActivityContinuation;
import app.tuner.ModeCallbackLambda;
import app.tuner.SoundLoadListener;
import app.tuner.TimedCallbackLambda;
import app.tuner.TunerContentLambda;
import app.tuner.ValueCallbackLambda;
import app.tuner.VisualizerMode;

import billing.BillingConnection;
import billing.ProductInfo;

import com.google.android.gms.internal.play_billing.c1_2;

import compose.ComposeHelpers;
import compose.MutableFloat;
import compose.MutableInt;
import compose.MutableValue;

import coroutines.Launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

import material.Controls;
import material.Texts;

import modifiers.UiModifier;

import review.ReviewManager;

import runtime.ScopeUpdate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import audio.AudioDispatcher;
import layout.ColumnMeasurePolicies;
import layout.RowMeasurePolicies;
import layout.SpacedArrangement;
import material.Button;
import material.ButtonDefaults;
import material.Surface;
import modifiers.ComposedModifiers;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import graphics.Colors;
import nodes.ComposeUiNodes;
import compose.ComposerDefaults;
import composable.ComposableLambdaKt;
import runtime.ComposerImpl;
import runtime.Effects;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.lifecycle.LifecycleScopes;

/**
 * The tuner's only screen. Its state lives in Compose-style state objects read by the composables
 * below and by the app.tuner classes; tuning, recording, the metronome and voice prompts are driven
 * from here.
 */
public class MainActivity extends Activity implements LifecycleOwner {
    /**
     * Request code matched in onRequestPermissionsResult; results carrying any other code are
     * ignored.
     */
    private static final int AUDIO_REQUEST = 1;
    /**
     * Parallel to BACKGROUNDS: selectStyle and indexSelector use one index into both, so the two
     * arrays must stay the same length, and indexSelector draws one button per entry of
     * TUNER_IMAGES.
     */
    private static final int[] TUNER_IMAGES = {R.drawable.tuner_1, R.drawable.tuner_2, R.drawable.tuner_3};
    private static final int[] BACKGROUNDS = {R.drawable.background_1, R.drawable.background_2, R.drawable.background_3};
    /** Compose's stability markers of the screen's classes. */
    public static int initMarker = 8;
    public static int initState = 8;

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    /** Tuning: the last pitch readings, the open strings, needle, texts and the in-tune stretch. */
    public final ArrayList<Float> pitchHistory = new ArrayList<>();
    /**
     * The six open strings of the guitar in Hz with their note names, low E2 to high E4, assigned
     * in onCreate.
     */
    public List<Pair<Float, String>> noteFrequencies;
    public final MutableFloat centsNeedle = new MutableFloat(0f);
    public final MutableFloat needleAngle = new MutableFloat(0f);
    /** The needle image's rotation follows the needle angle. */
    public final MutableFloat needleRotation = needleAngle;
    public final MutableValue noteNameState = new MutableValue("--");
    public final MutableValue frequencyState = new MutableValue("0.00 Hz");
    public final MutableValue statusState = new MutableValue("Tap Start to tune");
    /**
     * Holds the colour as a Long; displayPanel unboxes it, so only setAccent's long values belong
     * here.
     */
    public final MutableValue accentState = new MutableValue(Colors.WHITE);
    /**
     * Reset in toggleTuning each time tuning starts, so no in-tune stretch carries over from an
     * earlier session.
     */
    public long inTuneStart;
    public boolean inTuneHandled;
    public final MutableValue tuningState = new MutableValue(false);
    public final MutableValue recordingState = new MutableValue(false);

    /** Voice prompts: sound ids in soundPool, played by setIndicator when voice feedback is on. */
    public int inTuneIndicator;
    public int tuneUpIndicator;
    public int tuneDownIndicator;
    /**
     * Sound id of the last prompt requested; setIndicator skips repeats of it, and toggleTuning
     * sets it back to 0 when tuning stops so the first prompt of the next session plays even if it
     * matches the last one.
     */
    private int currentIndicator;
    public final MutableValue voiceFeedbackState = new MutableValue(true);

    /** Tuner style: the selected index picks the tuner image and the background. */
    public final MutableValue selectedIndex = new MutableValue(0);
    public final MutableInt tunerImage = new MutableInt(TUNER_IMAGES[0]);
    public final MutableInt backgroundImage = new MutableInt(BACKGROUNDS[0]);

    /** Visualizer: the mode, the bar levels of the last frame and the last samples. */
    public final MutableValue visualizerModeState = new MutableValue(VisualizerMode.OFF);
    public final MutableValue levelsState = new MutableValue(new float[0]);
    public final MutableValue waveState = new MutableValue(new ArrayList<Float>());

    /** Metronome. */
    public final MutableInt bpmState = new MutableInt(120);
    public List<String> timeSignatures;
    /**
     * Index into timeSignatures; 2 starts the metronome on "4/4".
     */
    public final MutableInt timeSignatureIndexState = new MutableInt(2);
    public final MutableValue metronomeState = new MutableValue(false);
    public final MutableValue soundsLoadedState = new MutableValue(false);
    public SoundPool soundPool;
    public int soundId;

    /** Ad-free purchase and ads. The extra button stays hidden until the product is known. */
    public final MutableValue adFreeState = new MutableValue(false);
    public final MutableValue extraButtonHidden = new MutableValue(true);
    public Object extraButtonTarget;
    public final MutableValue nativeAdState = new MutableValue(null);
    public final MutableValue adVisibleState = new MutableValue(false);
    public BillingConnection billingClient;
    public ProductInfo productDetails;
    public ReviewManager reviewManager;

    /**
     * Guards micWanted and dispatcher, which the UI thread (updateMicrophone) and the audio thread
     * (captureAudio) both read and write.
     */
    private final Object audioLock = new Object();
    private boolean micWanted;
    private AudioDispatcher dispatcher;
    /**
     * Action code saved by microphoneAllowed while the permission dialog is open, replayed in
     * onRequestPermissionsResult.
     */
    private int pendingAction;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Upward events are sent after super returns here and in onStart and onResume; pause, stop
        // and destroy send theirs before calling super.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        noteFrequencies = Arrays.asList(new Pair<>(82.41f, "E2"), new Pair<>(110.0f, "A2"), new Pair<>(146.83f, "D3"),
                new Pair<>(196.0f, "G3"), new Pair<>(246.94f, "B3"), new Pair<>(329.63f, "E4"));
        timeSignatures = Arrays.asList("2/4", "3/4", "4/4", "6/8");
        // Up to four streams, so a metronome click and a voice prompt can sound together.
        soundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()).build();
        // Registered before the four load calls below so that no load-complete event arrives
        // before a listener is set.
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(new IntRef(), this));
        // The returned ids are what soundPool.play takes later; the click is played by the
        // metronome and the other three by setIndicator.
        soundId = soundPool.load(this, R.raw.click, 1);
        inTuneIndicator = soundPool.load(this, R.raw.in_tune, 1);
        tuneUpIndicator = soundPool.load(this, R.raw.tune_up, 1);
        tuneDownIndicator = soundPool.load(this, R.raw.tune_down, 1);
        billingClient = new BillingConnection(this, new BillingListener(this, 4));
        billingClient.startConnection(new MultiTypeHelper(0, this));
        reviewManager = ReviewManager.create(this);
        // Installs the composable tree last, after every field it reads has been given a value.
        ComposeHelpers.setContent(this, new AppScreenContent(this, 2));
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Clearing both flags first makes updateMicrophone see that the microphone is no longer
        // wanted and stop the dispatcher before the sound pool and billing connection are torn
        // down.
        tuningState.setValue(false);
        recordingState.setValue(false);
        updateMicrophone();
        soundPool.release();
        billingClient.endConnection();
        super.onDestroy();
    }

    /**
     * Reads the saved ad-free flag on a background dispatcher, asks for the native ad unless
     * ad-free, then waits for the product details and shows the extra button unless ad-free.
     */
    public static Object initialize(MainActivity activity, Continuation continuation) {
        // Hand-written suspend state machine: the high bit of label marks a frame being resumed,
        // and it is cleared before the switch; otherwise a fresh frame is made for a first call.
        MainActivityContinuation frame;
        if (continuation instanceof MainActivityContinuation
                && (((MainActivityContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (MainActivityContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new MainActivityContinuation(activity, (ContinuationImpl) continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first entry; 1 resumes after the IO read of the saved flag and 2 after
        // one 200 ms wait; any other label means the frame was resumed without being started.
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.L$0 = activity;
                frame.L$1 = activity;
                frame.label = 1;
                // The saved ad-free flag is read off the main thread; when withContext suspends,
                // this call returns COROUTINE_SUSPENDED and the frame later re-enters at case 1
                // with the Boolean in result.
                result = BuildersKt.withContext(Dispatchers.getIO(), new ActivityEffect(activity, null, 1), frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
            case 2:
                ResultKt.throwOnFailure(result);
                activity = frame.L$0;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Only the resumption from the IO read takes this step; waking from a delay (label 2) goes
        // straight to the polling loop, so the ad is requested at most once.
        if (frame.label == 1) {
            // A purchase restored meanwhile has unlocked already.
            boolean adFree = (Boolean) result || (Boolean) frame.L$1.adFreeState.getValue();
            frame.L$1.adFreeState.setValue(adFree);
            if (!adFree) {
                MultiTypeHelper.loadAd(activity, new LoadRequest("ca-app-pub-3940256099942544/2247696110"),
                        new LoadCallback(new BillingListener(activity, 4), new AdLoadCallback(activity)));
            }
        }
        // Polls every 200 ms until the billing callback stores productDetails; each wait sets
        // label 2, so resumption comes back to this loop.
        while (activity.productDetails == null) {
            frame.label = 2;
            if (DelayKt.delay(200L, frame) == suspended) {
                return suspended;
            }
        }
        // Runs only once product details exist, so the button never points at a null product; it
        // stays hidden when ad-free.
        activity.extraButtonTarget = activity.productDetails;
        activity.extraButtonHidden.setValue(activity.adFreeState.getValue());
        return Unit.INSTANCE;
    }

    public boolean isTuning() {
        return (Boolean) tuningState.getValue();
    }

    public boolean isRunning() {
        return isTuning();
    }

    public boolean isRecording() {
        return (Boolean) recordingState.getValue();
    }

    public boolean isMetronomeRunning() {
        return (Boolean) metronomeState.getValue();
    }

    public boolean isVoiceFeedbackOn() {
        return (Boolean) voiceFeedbackState.getValue();
    }

    /** The window effect's keys: the screen stays on while tuning or recording. */
    public Boolean keepAwakeSetting() {
        // Only tuningState decides this key; fullScreenSetting below reads only recordingState.
        return isTuning();
    }

    public Boolean fullScreenSetting() {
        return isRecording();
    }

    public String displayState() {
        return (String) statusState.getValue();
    }

    public void setStatusText(String text) {
        statusState.setValue(text);
    }

    public void setAccent(long color) {
        accentState.setValue(color);
    }

    /** Plays a voice prompt when the indicator changes and voice feedback is on. */
    public void setIndicator(int sound) {
        // Repeated calls with the same sound are ignored, so a steady reading plays its prompt
        // once, not once per frame; the id is recorded even when voice feedback is off.
        if (sound == currentIndicator) {
            return;
        }
        currentIndicator = sound;
        if (isVoiceFeedbackOn()) {
            soundPool.play(sound, 1f, 1f, 1, 0, 1f);
        }
    }

    /** Milliseconds between metronome clicks. */
    public static long tickInterval(int bpm) {
        // Integer division in milliseconds: 120 bpm gives 60000 / 120 = 500 ms; bpm must be
        // positive, since 0 makes the division throw.
        return 60000L / bpm;
    }

    public void unlockAdFree() {
        extraButtonHidden.setValue(true);
        // The button is hidden at once on the main thread, before the coroutine runs.
        Launcher.launch(LifecycleScopes.lifecycleScope(this), null, new AdFreeCoroutine(this, null, 0), 3);
    }

    public void buyAdFree() {
        billingClient.launchBillingFlow(this, productDetails);
    }

    public void selectStyle(int index) {
        // index must be 0 to 2 (the length of TUNER_IMAGES); any other value throws when the
        // arrays are indexed below.
        selectedIndex.setValue(index);
        tunerImage.setIntValue(TUNER_IMAGES[index]);
        backgroundImage.setIntValue(BACKGROUNDS[index]);
    }

    /**
     * When permission is missing, neither flag changes and updateMicrophone below finds nothing to
     * do; the toggle is retried through pendingAction once access is granted.
     */
    public void toggleTuning() {
        if (isTuning()) {
            tuningState.setValue(false);
            currentIndicator = 0;
        } else if (microphoneAllowed(8)) {
            // A fresh session starts with no pitch history and no in-tune stretch.
            pitchHistory.clear();
            inTuneStart = 0;
            inTuneHandled = false;
            tuningState.setValue(true);
        }
        updateMicrophone();
    }

    public void toggleRecording() {
        if (isRecording()) {
            recordingState.setValue(false);
        } else if (microphoneAllowed(9)) {
            recordingState.setValue(true);
        }
        updateMicrophone();
    }

    /**
     * Returns true only when the permission is already held; otherwise it saves the action code
     * and asks, and the caller leaves its state unchanged.
     */
    private boolean microphoneAllowed(int action) {
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        pendingAction = action;
        requestPermissions(new String[] {Manifest.permission.RECORD_AUDIO}, AUDIO_REQUEST);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != AUDIO_REQUEST) {
            return;
        }
        // Only the first result is read, as exactly one permission was requested; an empty array,
        // as when the dialog is dismissed, counts as a refusal and shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Replays the action saved by microphoneAllowed: 8 from toggleTuning, 9 from
            // toggleRecording.
            new ActivityAction(this, pendingAction).invoke();
        } else {
            Toast.makeText(this, "Microphone permission is needed to tune.", Toast.LENGTH_LONG).show();
        }
    }

    /** Opens the microphone while tuning or recording, and closes it when neither is on. */
    private void updateMicrophone() {
        // Read outside the lock: both flags are set on the main thread, where this method runs.
        boolean wanted = isTuning() || isRecording();
        synchronized (audioLock) {
            // No change in need, no change in the microphone: toggling tuning while recording
            // keeps the same stream open.
            if (wanted == micWanted) {
                return;
            }
            micWanted = wanted;
            if (!wanted) {
                if (dispatcher != null) {
                    // stop() makes the dispatcher's run() return on the audio thread, ending that
                    // thread.
                    dispatcher.stop();
                }
                dispatcher = null;
                return;
            }
        }
        // Opening the stream blocks, so it runs on its own thread rather than the UI thread, and
        // outside the lock.
        new Thread(this::captureAudio, "audio").start();
    }

    /** Audio thread: opens the stream on the IO dispatcher, then runs it until stopped. */
    private void captureAudio() {
        AudioDispatcher opened;
        try {
            // runBlocking keeps this audio thread waiting until the IO dispatcher has opened the
            // stream.
            opened = (AudioDispatcher) BuildersKt.runBlocking(Dispatchers.getIO(), new AudioCaptureLambda(2, null, 0));
        } catch (Exception e) {
            Log.e("MainActivity", "Could not open the microphone", e);
            // Clearing both flags on the UI thread lets updateMicrophone set micWanted back to
            // false, so a later toggle can start a new attempt.
            runOnUiThread(() -> {
                tuningState.setValue(false);
                recordingState.setValue(false);
                updateMicrophone();
            });
            return;
        }
        // Both consumers are attached before run() starts, so every frame reaches both of them.
        opened.addConsumer(new AudioFrameHandler(new BillingListener(this, 5)));
        opened.addConsumer(new AudioFrameHandler(this));
        synchronized (audioLock) {
            // The microphone may have been turned off, or another thread may have installed its
            // dispatcher, while this one was opening; the late stream is then stopped and dropped.
            if (!micWanted || dispatcher != null) {
                opened.stop();
                return;
            }
            dispatcher = opened;
        }
        // Blocks this thread, processing frames until updateMicrophone calls stop().
        opened.run();
    }

    /** Starts a layout node (Box, Column or Row by policy) the way AppScreenContent does; end with endGroup(true). */
    private static void startLayout(ComposerImpl composer, Object policy, Modifier modifier) {
        // Reads the composer's compound key hash and local map before the node starts, as the node
        // setters below need them.
        int key = composer.compoundKeyHash;
        Object locals = composer.currentLocalMap();
        Modifier materialized = ComposedModifiers.materializeModifier(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(ComposeUiNodes.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Effects.set(composer, ComposeUiNodes.SET_MEASURE_POLICY, policy);
        Effects.set(composer, ComposeUiNodes.SET_LOCALS, locals);
        // The key hash is written only on first insertion or when the remembered one differs, so
        // an unchanged node is not updated on each recomposition.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
            c1_2.l(key, composer, key, ComposeUiNodes.SET_KEY_HASH);
        }
        Effects.set(composer, ComposeUiNodes.SET_MODIFIER, materialized);
    }

    /** A remembered click handler, rebuilt only when the activity changes. */
    private Function0 rememberAction(ComposerImpl composer, int key, int action, int index) {
        // Group key is per call site (rowExtras and indexedRow pass different ones); the matching
        // endGroup(false) keeps the slot table balanced.
        composer.startGroup(key);
        boolean changed = composer.changed(this);
        Object cached = composer.rememberedValue();
        // EMPTY means nothing is remembered yet (first composition); a changed activity also
        // builds a new ActivityAction.
        if (changed || cached == ComposerDefaults.EMPTY) {
            cached = new ActivityAction(this, action, index);
            composer.updateRememberedValue(cached);
        }
        composer.endGroup(false);
        return (Function0) cached;
    }

    /** A Text node; a colour or size of 0 takes the default. */
    public static void text(String text, long color, long fontSize, ComposerImpl composer) {
        // Clears flag bit 4 when a colour is given and bit 8 when a size is given; with both set
        // the mask is 131070 & ~4 & ~8 = 131058, and with both 0 the full 131070 is passed.
        int defaults = 131070 & ~(color != 0 ? 4 : 0) & ~(fontSize != 0 ? 8 : 0);
        Texts.text(text, null, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, defaults);
    }

    /** Note name, frequency, status text in the accent colour, then the visualizer. */
    public final void displayPanel(String status, ComposerImpl composer, int changed) {
        // Column order is screen order: note name, frequency, status text, then the visualizer.
        startLayout(composer, ColumnMeasurePolicies.columnMeasurePolicy(composer), ModifierCompanion.INSTANCE);
        headerBar(0, composer);
        mainContent(0, composer);
        text(status, (Long) accentState.getValue(), units.TextSizes.sp(20), composer);
        footerBar(0, composer);
        composer.endGroup(true);
    }

    public final void headerBar(int changed, ComposerImpl composer) {
        // Restart groups let recomposition redraw only the note name when noteNameState changes;
        // the block stored below calls this method again with the same changed flags.
        composer = composer.startRestartGroup(-1390143712);
        text((String) noteNameState.getValue(), Colors.WHITE, units.TextSizes.sp(48), composer);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModeCallbackLambda(this, changed, 0);
        }
    }

    public final void mainContent(int changed, ComposerImpl composer) {
        // Same restart pattern as headerBar, for the frequency text only.
        composer = composer.startRestartGroup(-1390143711);
        text((String) frequencyState.getValue(), Colors.WHITE, units.TextSizes.sp(24), composer);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModeCallbackLambda(this, changed, 1);
        }
    }

    /** The visualizer: bars or wave by mode, nothing when off. */
    public final void footerBar(int changed, ComposerImpl composer) {
        // The mode is read on each composition; OFF draws nothing, so the 120-high area takes no
        // space.
        composer = composer.startRestartGroup(-1390143710);
        UiModifier modifier = LayoutModifiers.height(LayoutModifiers.fillMaxWidth(), 120);
        VisualizerMode mode = (VisualizerMode) visualizerModeState.getValue();
        if (mode == VisualizerMode.BARS) {
            visualizerView(modifier, (float[]) levelsState.getValue(), composer, 0);
        } else if (mode == VisualizerMode.WAVE) {
            valueHistory(modifier, (List) waveState.getValue(), composer, 0);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModeCallbackLambda(this, changed, 2);
        }
    }

    public final void visualizerView(UiModifier modifier, float[] levels, ComposerImpl composer, int changed) {
        composer = composer.startRestartGroup(1712369745);
        // levels comes from levelsState, filled from each audio frame while the visualizer is on.
        Controls.canvas(modifier, new RenderLambda(1, levels), composer);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ValueCallbackLambda(this, modifier, levels, changed, 0);
        }
    }

    public final void valueHistory(UiModifier modifier, List samples, ComposerImpl composer, int changed) {
        composer = composer.startRestartGroup(1712369746);
        Controls.canvas(modifier, new RenderLambda(2, samples), composer);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ValueCallbackLambda(this, modifier, samples, changed, 1);
        }
    }

    /** The third button of the row: the visualizer mode. */
    public final void rowExtras(int changed, ComposerImpl composer) {
        // Action 11 with index 0; the label comes from ButtonLabelLambda.
        Button.button(rememberAction(composer, 952245029, 11, 0), null, false, null, ButtonDefaults.buttonColors(Colors.BLACK, Colors.WHITE, composer, 12),
                null, null, ComposableLambdaKt.rememberComposableLambda(143859034, new ButtonLabelLambda(this, 0), composer), composer, 805306368, 494);
    }

    /** One button per tuner style. */
    public final void indexSelector(int selected, ComposerImpl composer, int changed) {
        // One button per style with 8 units between buttons.
        startLayout(composer, RowMeasurePolicies.rowMeasurePolicy(new SpacedArrangement(8), composer), ModifierCompanion.INSTANCE);
        for (int index = 0; index < TUNER_IMAGES.length; index++) {
            indexedRow(index, composer, 0);
        }
        composer.endGroup(true);
    }

    /** The button of the style at index, dark while selected. */
    public final void indexedRow(int index, ComposerImpl composer, int changed) {
        composer = composer.startRestartGroup(-2077532918);
        // The selected button inverts its colours: black with white text, the others white with
        // black text.
        boolean selected = ((Number) selectedIndex.getValue()).intValue() == index;
        String label = "Style " + (index + 1);
        // Action 12 carries this button's index; each indexedRow call is its own restart group, so
        // each index keeps its own remembered handler.
        Button.button(rememberAction(composer, 952262381, 12, index), null, true, null,
                ButtonDefaults.buttonColors(selected ? Colors.BLACK : Colors.WHITE, selected ? Colors.WHITE : Colors.BLACK, composer, 12), null, null,
                ComposableLambdaKt.rememberComposableLambda(143859035, (Function2) (c, ch) -> {
                    // Zero colour and size let text() keep the default style.
                    text(label, 0L, 0L, (ComposerImpl) c);
                    return Unit.INSTANCE;
                }, composer), composer, 0, 0);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActivityCallbackLambda(this, index, changed);
        }
    }

    /** The metronome row on a surface; its controls work once the sounds are loaded. */
    public final void toggleRow(boolean enabled, ComposerImpl composer, int changed) {
        // enabled comes from soundsLoadedState, so the metronome controls wait until the sounds
        // have loaded.
        composer = composer.startRestartGroup(-483455358);
        Surface.surface(null, null, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1180201422, new TunerContentLambda(this, enabled), composer),
                composer, 0, 127);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BooleanCallbackLambda(this, enabled, changed);
        }
    }

    /** The metronome's clock: while running, clicks every interval milliseconds. */
    public final void timedRow(boolean running, long interval, ComposerImpl composer, int changed) {
        composer = composer.startRestartGroup(-1934592154);
        // Keyed on running and interval, so changing the tempo or starting or stopping restarts
        // the clicking effect with the new values.
        Effects.launchedEffect(running, interval, new ActivityEffect(this, null, 2), composer);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TimedCallbackLambda(this, running, interval, changed);
        }
    }

    /** Over the screen's bottom: the metronome, and the native ad while one is shown. */
    public final void overlayContent(int changed, ComposerImpl composer) {
        // The metronome row, then its clock, then the ad, stacked in a column.
        startLayout(composer, ColumnMeasurePolicies.columnMeasurePolicy(composer), ModifierCompanion.INSTANCE);
        toggleRow((Boolean) soundsLoadedState.getValue(), composer, 0);
        timedRow(isMetronomeRunning(), tickInterval(bpmState.getIntValue()), composer, 0);
        Object ad = nativeAdState.getValue();
        // The ad is shown only when all three hold: not ad-free, marked visible and already
        // loaded.
        if (!(Boolean) adFreeState.getValue() && (Boolean) adVisibleState.getValue() && ad != null) {
            Controls.androidView(
                    context -> LayoutInflater.from((Context) context).inflate(R.layout.native_ad, null),
                    ModifierCompanion.INSTANCE, new RenderLambda(4, ad), composer);
        }
        composer.endGroup(true);
    }
}
