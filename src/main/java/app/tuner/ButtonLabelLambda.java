/*
 * Composable label content for two buttons, chosen by mode. Mode 0 labels the visualizer button
 * with the current VisualizerMode. Any other mode labels the run button Stop or Start from
 * activity.isRunning. Both read activity state during composition, so the label is recomputed on
 * each recomposition.
 */
package app.tuner;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import compose.UiComposer;

import layout.ButtonRowScope;

import material.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;

public final class ButtonLabelLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public final MainActivity activity;

    public ButtonLabelLambda(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                ButtonRowScope rowScope = (ButtonRowScope) receiver;
                UiComposer composer = (UiComposer) composerObj;
                // When the changed flags masked with 0x11 equal 16 and the composer reports
                // skipping, the group is skipped and no text is emitted.
                if ((((Number) changedObj).intValue() & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int initMarker = MainActivity.initMarker;
                    // The label is picked by ordinal: 0 gives Off, 1 Bars and 2 Wave, so ordinal 1
                    // renders Visualizer: Bars. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    int ordinal = ((VisualizerMode) this.activity.visualizerModeState.getValue()).ordinal();
                    String label;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            label = "Wave";
                        } else {
                            label = "Bars";
                        }
                    } else {
                        label = "Off";
                    }
                    Texts.text("Visualizer: " + label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                ButtonRowScope buttonScope = (ButtonRowScope) receiver;
                UiComposer buttonComposer = (UiComposer) composerObj;
                if ((((Number) changedObj).intValue() & 0x11) == 16 && buttonComposer.isSkipping()) {
                    buttonComposer.skipToGroupEnd();
                } else {
                    int buttonInitMarker = MainActivity.initMarker;
                    // isRunning is read on each composition: the label is Stop while it returns
                    // true and Start otherwise.
                    Texts.text(this.activity.isRunning() ? "Stop" : "Start", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, buttonComposer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
