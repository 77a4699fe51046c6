/*
 * Builds five composable blocks once, at class load: four icons from named image vectors, each
 * with a description, and a button body drawing fixed text. Each block has its own key, running
 * from -1021537681 down to -1021537685.
 */
package app.tuner;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import lambdas.ComposableBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.Icon;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import runtime.ComposerImpl;

/** The metronome row's static contents: the four arrow icons and the start/stop button's label. */
public final class MetronomeContent {
    public static final ComposableBlock bpmDecreaseIcon = icon(-1021537681, "Filled.Remove", "Decrease BPM");
    public static final ComposableBlock bpmIncreaseIcon = icon(-1021537682, "Filled.Add", "Increase BPM");
    public static final ComposableBlock signaturePreviousIcon =
            icon(-1021537683, "AutoMirrored.Filled.KeyboardArrowLeft", "Previous Time Signature");
    public static final ComposableBlock signatureNextIcon =
            icon(-1021537684, "AutoMirrored.Filled.KeyboardArrowRight", "Next Time Signature");
    /**
     * The label is always "Metronome"; it does not change with whether the metronome is running.
     */
    public static final ComposableBlock toggleButtonContent = new ComposableBlock(-1021537685, (Function2) (composer, changed) -> {
        MainActivity.text("Metronome", 0L, 0L, (ComposerImpl) composer);
        return Unit.INSTANCE;
    });

    private static ComposableBlock icon(int key, String name, String description) {
        // The vector is built outside the lambda, so each icon's vector is made once and reused by
        // every composition.
        ImageVector vector = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96).build();
        return new ComposableBlock(key, (Function2) (composer, changed) -> {
            Icon.icon(vector, description, null, 0L, (ComposerImpl) composer, 48, 12);
            return Unit.INSTANCE;
        });
    }
}
