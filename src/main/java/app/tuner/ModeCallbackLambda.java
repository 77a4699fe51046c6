/*
 * Recomposition callback that re-invokes one of three activity sections, chosen by mode: 0 the
 * header bar, 1 the main content, and any other value the footer bar. Each call receives changed
 * flags rebuilt from 1 and the composer, flags first.
 */
package app.tuner;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import compose.ComposeHelpers;
import compose.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class ModeCallbackLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final MainActivity activity;

    public ModeCallbackLambda(MainActivity activity, int i, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                UiComposer composer = (UiComposer) composerObj;
                ((Integer) changedObj).getClass();
                int initMarker = MainActivity.initMarker;
                this.activity.headerBar(ComposeHelpers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other two modes, this branch does not cast the changed argument, so a
                // non-Integer value passes without error.
                int contentInitMarker = MainActivity.initMarker;
                this.activity.mainContent(ComposeHelpers.updateChangedFlags(1), (UiComposer) composerObj);
                return Unit.INSTANCE;
            default:
                UiComposer footerComposer = (UiComposer) composerObj;
                ((Integer) changedObj).getClass();
                int footerInitMarker = MainActivity.initMarker;
                this.activity.footerBar(ComposeHelpers.updateChangedFlags(1), footerComposer);
                return Unit.INSTANCE;
        }
    }
}
