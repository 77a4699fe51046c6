/*
 * Recomposition callback for two activity views, chosen by mode. Mode 0 treats the stored value as
 * a float array of samples for visualizerView; any other mode treats it as a List for
 * valueHistory. Both pass the stored modifier and the stored flags, ORed with 1, through
 * updateChangedFlags.
 */
package app.tuner;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import compose.ComposeHelpers;
import compose.UiComposer;

import java.util.List;

import modifiers.UiModifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueCallbackLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int flags;
    public final int mode;
    public final UiModifier modifier;
    public final Object value;

    public ValueCallbackLambda(MainActivity activity, UiModifier modifier, Object value, int flags, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.modifier = modifier;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                // The stored value must match the mode: a List in mode 0, or an array in the other
                // mode, fails the cast with ClassCastException.
                float[] samples = (float[]) this.value;
                UiComposer composer = (UiComposer) composerObj;
                ((Integer) changedObj).getClass();
                int initMarker = MainActivity.initMarker;
                this.activity.visualizerView(this.modifier, samples, composer, ComposeHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                List list = (List) this.value;
                UiComposer listComposer = (UiComposer) composerObj;
                ((Integer) changedObj).getClass();
                int listInitMarker = MainActivity.initMarker;
                // For example, stored flags 0 become 1 before conversion, while flags 3 stay 3.
                this.activity.valueHistory(this.modifier, list, listComposer, ComposeHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
