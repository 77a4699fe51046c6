/*
 * Emits the metronome control row, 48 high with horizontal padding and centered arrangement. It
 * holds BPM down and up buttons around a BPM label, a divider, previous and next time-signature
 * buttons around the current signature, and a full-width start/stop button. Values come from
 * activity.bpmState, activity.timeSignatures indexed by timeSignatureIndexState, and
 * isMetronomeRunning. Each click handler is a ClickAction bound to the activity and cached in its
 * own remembered slot, and the stored enabled flag goes to every button.
 */
package app.tuner;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import com.google.android.gms.internal.play_billing.c1_2;

import common.TextWeight;

import compose.ComposeHelpers;
import compose.ComposerDefaults;
import compose.EmptyMarker;
import compose.LocalMap;
import compose.UiComposer;

import graphics.ColorFactory;
import graphics.ColorPalette;

import java.util.List;

import lambdas.ComposableBlock;

import layout.Arrangements;
import layout.Padding;
import layout.RowPolicy;
import layout.Rows;

import material.ButtonColorSet;
import material.ButtonStyle;
import material.Controls;
import material.Texts;

import modifiers.EmptyModifier;
import modifiers.ModifierMaterializer;
import modifiers.UiModifier;

import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeSetters;
import nodes.UiNode;

import spacing.Spacers;

import textstyle.TextAlignment;

import units.TextSizes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.LayoutModifiers;

public final class TunerContentLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final boolean enabled;

    public TunerContentLambda(MainActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        // When the changed flags masked with 3 equal 2 and the composer reports skipping, the
        // whole row is skipped.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float height = 48;
            UiModifier rowModifier = LayoutModifiers.padding(LayoutModifiers.height(EmptyModifier.INSTANCE, height), 8, 0.0f, 2);
            RowPolicy measurePolicy = Rows.measurePolicy(Arrangements.CENTER, composer);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // The row node is created when the composer is inserting and reused otherwise. The
            // setters below apply to this node before any child is emitted.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            ComposeHelpers.update(composer, NodeSetters.SET_LOCALS, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs
            // from it, so an unchanged hash skips the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                c1_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.update(composer, NodeSetters.SET_MODIFIER, materialized);
            composer.startGroup(-379760493);
            // Each handler is rebuilt only if the activity instance changed or nothing is
            // remembered yet; otherwise the cached ClickAction is reused across recompositions.
            boolean decreaseChanged = composer.changed(this.activity);
            Object rememberedDecrease = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (decreaseChanged || rememberedDecrease == empty) {
                // Selector 2 goes to the button drawn with bpmDecreaseIcon; selectors 3 to 6 below
                // go to the increase, previous-signature, next-signature and toggle buttons.
                rememberedDecrease = new ClickAction(this.activity, 2);
                composer.updateRememberedValue(rememberedDecrease);
            }
            Function0 decreaseBpm = (Function0) rememberedDecrease;
            composer.endGroup(false);
            ComposableBlock icon = MetronomeContent.bpmDecreaseIcon;
            boolean enabled = this.enabled;
            Controls.iconButton(decreaseBpm, null, enabled, null, icon, composer, 196608);
            // The BPM label reads bpmState as an int into an 80-wide, bold, 14 sp text; for
            // example, 120 renders 120 BPM.
            Texts.text(this.activity.bpmState.getIntValue() + " BPM", LayoutModifiers.width(EmptyModifier.INSTANCE, 80), ColorPalette.LABEL, TextSizes.sp(14), TextWeight.BOLD, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 200112, 0, 130512);
            composer.startGroup(-379744204);
            boolean increaseChanged = composer.changed(this.activity);
            Object rememberedIncrease = composer.rememberedValue();
            if (increaseChanged || rememberedIncrease == empty) {
                rememberedIncrease = new ClickAction(this.activity, 3);
                composer.updateRememberedValue(rememberedIncrease);
            }
            Function0 increaseBpm = (Function0) rememberedIncrease;
            composer.endGroup(false);
            Controls.iconButton(increaseBpm, null, enabled, null, MetronomeContent.bpmIncreaseIcon, composer, 196608);
            // A 4-wide spacer on each side of a 1 by 24 vertical divider separates the BPM
            // controls from the signature controls.
            Spacers.spacer(composer, LayoutModifiers.width(EmptyModifier.INSTANCE, 4));
            Controls.verticalDivider(LayoutModifiers.width(LayoutModifiers.height(EmptyModifier.INSTANCE, 24), 1), 0.0f, ColorPalette.DIVIDER, composer, 390);
            Spacers.spacer(composer, LayoutModifiers.width(EmptyModifier.INSTANCE, 4));
            composer.startGroup(-379731595);
            boolean previousChanged = composer.changed(this.activity);
            Object rememberedPrevious = composer.rememberedValue();
            if (previousChanged || rememberedPrevious == empty) {
                rememberedPrevious = new ClickAction(this.activity, 4);
                composer.updateRememberedValue(rememberedPrevious);
            }
            Function0 previousSignature = (Function0) rememberedPrevious;
            composer.endGroup(false);
            Controls.iconButton(previousSignature, null, enabled, null, MetronomeContent.signaturePreviousIcon, composer, 196608);
            List list = this.activity.timeSignatures;
            // timeSignatures must be set before this row composes; an unset list throws.
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timeSignatures");
                throw null;
            }
            // The label is the entry at timeSignatureIndexState, so that index must stay within
            // the list's bounds or List.get throws IndexOutOfBoundsException.
            Texts.text((String) list.get(this.activity.timeSignatureIndexState.getIntValue()), LayoutModifiers.width(EmptyModifier.INSTANCE, 40), ColorPalette.LABEL, TextSizes.sp(14), TextWeight.BOLD, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 200112, 0, 130512);
            composer.startGroup(-379712513);
            boolean nextChanged = composer.changed(this.activity);
            Object rememberedNext = composer.rememberedValue();
            if (nextChanged || rememberedNext == empty) {
                rememberedNext = new ClickAction(this.activity, 5);
                composer.updateRememberedValue(rememberedNext);
            }
            Function0 nextSignature = (Function0) rememberedNext;
            composer.endGroup(false);
            Controls.iconButton(nextSignature, null, enabled, null, MetronomeContent.signatureNextIcon, composer, 196608);
            Spacers.spacer(composer, LayoutModifiers.width(EmptyModifier.INSTANCE, 8));
            UiModifier fillModifier = LayoutModifiers.fillMaxWidth();
            // The toggle button uses fillMaxWidth, with 10 units of horizontal content padding and
            // no vertical padding.
            Padding contentPadding = new Padding(10, 0.0f, 10, 0.0f);
            Padding defaultPadding = ButtonStyle.CONTENT_PADDING;
            // red while the metronome runs, green otherwise
            ButtonColorSet colors = ButtonStyle.colors(ColorFactory.fromLong(this.activity.isMetronomeRunning() ? 4293212469L : 4282622023L), 0L, composer, 14);
            composer.startGroup(-379702375);
            boolean toggleChanged = composer.changed(this.activity);
            Object rememberedToggle = composer.rememberedValue();
            if (toggleChanged || rememberedToggle == empty) {
                rememberedToggle = new ClickAction(this.activity, 6);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function0 toggle = (Function0) rememberedToggle;
            composer.endGroup(false);
            // The button's content is MetronomeContent.toggleButtonContent, and it shares the
            // enabled flag with the icon buttons.
            Controls.button(toggle, fillModifier, enabled, null, colors, null, contentPadding, MetronomeContent.toggleButtonContent, composer, 817889328, 360);
            // endGroup(true) closes the row node opened by startNode, so the node's children end
            // here.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
