/*
 * Builds the tuner's main Compose screen by calling the composer directly, with a single class
 * whose classId picks one of three composable bodies. The bodies nest from the outside in. Any
 * classId other than 0 or 1 starts two launched effects and wraps classId 1 in a MaterialTheme.
 * classId 1 wraps classId 0 in a full-size Surface, and classId 0 emits the layout nodes. All
 * state and callbacks come from the shared MainActivity, and each remembered handler or effect
 * lambda is keyed on that activity (the window effect on the window too), so it is rebuilt only
 * when that instance changes.
 */
package app.tuner;

import android.view.Window;

import androidx.compose.foundation.layout.FillElement;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;
import co.uk.doverguitarteacher.voiceguitartuner.R;

import com.google.android.gms.internal.play_billing.c1_2;

import app.draw.RenderLambda;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.ArrangementDefaults;
import layout.BoxMeasurePolicies;
import layout.ColumnMeasurePolicies;
import layout.ColumnMeasurePolicy;
import layout.MeasurePolicy;
import layout.PaddingValues;
import layout.RowMeasurePolicies;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import material.Button;
import material.ButtonColors;
import material.ButtonDefaults;
import material.Icon;
import material.Images;
import material.MaterialTheme;
import material.Surface;
import material.VolumeOffIcon;
import modifiers.Alignment;
import modifiers.Alignments;
import modifiers.ClickableModifier;
import modifiers.ComposedModifiers;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import painting.ResourcePainter;
import shapes.RoundedCornerShape;
import shapes.RoundedCornerShapes;
import spacing.Spacer;
import graphics.Colors;
import graphics.SolidColor;
import vector.CurveTo;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;
import vector.RelativeHorizontalTo;
import vector.RelativeReflectiveCurveTo;
import modifiers.ClickableElement;
import nodes.ComposeUiNodeCompanion;
import nodes.ComposeUiNodes;
import nodes.NodeConstructor;
import nodes.NodePropertySetter;
import compose.ComposerDefaults;
import compose.EmptyMarker;
import compose.LocalMap;
import composable.ComposableLambdaImpl;
import composable.ComposableLambdaKt;
import runtime.ComposerImpl;
import runtime.Effects;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

/**
 * Implements Function2 over (composer, changed flags) so that an instance can be passed wherever a
 * composable lambda is expected, as the nested cases do through rememberComposableLambda.
 */
public final class AppScreenContent implements Function2<Object, Object, Object> {
    /**
     * Selects the body that invoke runs: 0 is the screen layout, 1 is the Surface wrapper, and any
     * other value is the themed root with its effects.
     */
    public final int classId;
    /**
     * Source of every state value read here and of every callback given to buttons, effects and
     * the logo's layer block.
     */
    public final MainActivity activity;

    public AppScreenContent(MainActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    /**
     * Returns Unit in every case. composerArg must be a ComposerImpl and changed must be a Number,
     * or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int id = classId;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        MainActivity activity = this.activity;
        switch (id) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    // The body is skipped only when the low two bits of changed equal 2 and the
                    // composer allows skipping. For example, changed 2 gives 2 & 3 = 2 and may
                    // skip, while changed 0 or 3 always runs the body.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment contentAlignment = Alignments.TOP_START;
                        // This is the outer Box, filling the screen. Its children are stacked in
                        // the order they are emitted, so the background drawn first lies beneath
                        // the column, footer, logo, icon and overlay.
                        MeasurePolicy boxPolicy = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                        // The key hash and local map are read before startNode because they
                        // describe the position being entered. The same sequence of capture,
                        // startNode, create or reuse, then set properties repeats for each of the
                        // five nodes below.
                        int boxKey = composer.compoundKeyHash;
                        LocalMap boxLocals = composer.currentLocalMap();
                        FillElement fillMax = LayoutModifiers.FILL_MAX_SIZE;
                        Modifier boxModifier = ComposedModifiers.materializeModifier(composer, fillMax);
                        ComposeUiNodeCompanion.INSTANCE.getClass();
                        NodeConstructor nodeFactory = ComposeUiNodes.CONSTRUCTOR;
                        composer.startNode();
                        // inserting is true while adding new nodes, so the node factory runs only the
                        // first time; later passes reuse the existing node.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodePropertySetter setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
                        // The property setters apply to the node opened by the preceding
                        // startNode, so they must come after it and before that node is closed.
                        Effects.set(composer, setMeasurePolicy, boxPolicy);
                        NodePropertySetter setLocals = ComposeUiNodes.SET_LOCALS;
                        Effects.set(composer, setLocals, boxLocals);
                        NodePropertySetter setCompositeKey = ComposeUiNodes.SET_KEY_HASH;
                        // The key hash is written only on first insertion or when the remembered
                        // value differs from the current hash, so a pass with an unchanged
                        // position skips the update.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                            c1_2.l(boxKey, composer, boxKey, setCompositeKey);
                        }
                        NodePropertySetter setModifier = ComposeUiNodes.SET_MODIFIER;
                        Effects.set(composer, setModifier, boxModifier);
                        // The background resource id comes from activity.backgroundImage and is
                        // read each time this body runs, so a new id here draws a new image.
                        Images.image(Images.painterResource(activity.backgroundImage.getIntValue(), composer), fillMax, null, null, 0.0F, composer, 432);
                        Alignment columnAlignment = Alignments.TOP_CENTER;
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // The main column is top-centred in the box and padded by 16. Its policy
                        // stacks the optional extra button, the display panel and the button row
                        // from top to bottom.
                        Modifier columnModifier = boxScope.align(modifier, columnAlignment);
                        float spacing = 16;
                        Modifier paddedColumnModifier = LayoutModifiers.padding(columnModifier, spacing);
                        Arrangement arrangement = ArrangementDefaults.TOP;
                        ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(composer);
                        int columnKey = composer.compoundKeyHash;
                        LocalMap columnLocals = composer.currentLocalMap();
                        Modifier columnNodeModifier = ComposedModifiers.materializeModifier(composer, paddedColumnModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Effects.set(composer, setMeasurePolicy, columnPolicy);
                        Effects.set(composer, setLocals, columnLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            c1_2.l(columnKey, composer, columnKey, setCompositeKey);
                        }
                        Effects.set(composer, setModifier, columnNodeModifier);
                        // Each startGroup opens a replaceable group that must be closed by a matching
                        // endGroup(false); the numeric keys only identify the groups.
                        composer.startGroup(-1028781016);
                        // The extra button and its 8-high spacer are emitted only while
                        // extraButtonHidden is false. The button is enabled only when
                        // extraButtonTarget is non-null, so it can be shown while disabled.
                        if (!(Boolean) activity.extraButtonHidden.getValue()) {
                            boolean enabled = activity.extraButtonTarget != null;
                            PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
                            ButtonColors extraColors = ButtonDefaults.buttonColors(Colors.BLACK, Colors.WHITE, composer, 12);
                            float horizontal = 12;
                            float vertical = 6;
                            PaddingValues contentPadding = new PaddingValues(horizontal, vertical, horizontal, vertical);
                            // The vertical padding value 6 is reused as the corner radius of the
                            // button shape.
                            RoundedCornerShape shape = RoundedCornerShapes.roundedCornerShape(vertical);
                            composer.startGroup(-1028778564);
                            // Every handler on this screen is remembered the same way.
                            // composer.changed(activity) compares against the stored activity, and
                            // a new ActivityAction is made only when that differs or the slot
                            // still holds EMPTY, so one click lambda is kept across
                            // recompositions.
                            boolean extraChanged = composer.changed(activity);
                            Object extraCached = composer.rememberedValue();
                            if (extraChanged || extraCached == empty) {
                                extraCached = new ActivityAction(activity, 7);
                                composer.updateRememberedValue(extraCached);
                            }
                            Function0 extraClick = (Function0) extraCached;
                            composer.endGroup(false);
                            Button.button(extraClick, null, enabled, shape, extraColors, null, contentPadding,
                                    MainScreenSingletons.extraButtonLabel, composer, 817889280, 354);
                            Spacer.spacer(composer, LayoutModifiers.height(modifier, 8));
                        }
                        composer.endGroup(false);
                        // The display panel sits between the optional extra button and the row.
                        // displayState is read again on each pass and handed to the panel.
                        activity.displayPanel(activity.displayState(), composer, 0);
                        // The same 16 used for the column padding separates the panel from the
                        // button row.
                        Spacer.spacer(composer, LayoutModifiers.height(modifier, spacing));
                        // Row of buttons with 8 between neighbours.
                        RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedArrangement(8), composer);
                        int rowKey = composer.compoundKeyHash;
                        LocalMap rowLocals = composer.currentLocalMap();
                        // The row is given the bare companion modifier, so it has no size, padding
                        // or alignment of its own.
                        Modifier rowNodeModifier = ComposedModifiers.materializeModifier(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Effects.set(composer, setMeasurePolicy, rowPolicy);
                        Effects.set(composer, setLocals, rowLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            c1_2.l(rowKey, composer, rowKey, setCompositeKey);
                        }
                        Effects.set(composer, setModifier, rowNodeModifier);
                        composer.startGroup(952213833);
                        boolean firstChanged = composer.changed(activity);
                        Object firstCached = composer.rememberedValue();
                        if (firstChanged || firstCached == empty) {
                            firstCached = new ActivityAction(activity, 8);
                            composer.updateRememberedValue(firstCached);
                        }
                        Function0 firstClick = (Function0) firstCached;
                        composer.endGroup(false);
                        PaddingValues buttonPadding = ButtonDefaults.CONTENT_PADDING;
                        long primaryColor = Colors.BLACK;
                        long secondaryColor = Colors.WHITE;
                        // The first row button's label is a ButtonLabelLambda remembered under a
                        // fixed key, so the composer keeps one wrapper across passes. The second
                        // button uses a shared static label instead.
                        Button.button(firstClick, null, false, null, ButtonDefaults.buttonColors(primaryColor, secondaryColor, composer, 12), null, null,
                                ComposableLambdaKt.rememberComposableLambda(143859033, new ButtonLabelLambda(activity, 1), composer), composer, 805306368, 494);
                        composer.startGroup(952229431);
                        boolean secondChanged = composer.changed(activity);
                        Object secondCached = composer.rememberedValue();
                        if (secondChanged || secondCached == empty) {
                            secondCached = new ActivityAction(activity, 9);
                            composer.updateRememberedValue(secondCached);
                        }
                        Function0 secondClick = (Function0) secondCached;
                        composer.endGroup(false);
                        Button.button(secondClick, null, false, null, ButtonDefaults.buttonColors(primaryColor, secondaryColor, composer, 12), null, null,
                                MainScreenSingletons.secondButtonLabel, composer, 805306368, 494);
                        // Extra row children supplied by the activity are emitted inside the row
                        // before it is closed.
                        activity.rowExtras(0, composer);
                        // The two endGroup(true) calls end the row node and then the column node, in
                        // that nesting order.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        // The footer column is bottom-centred in the box and offset by -15. It
                        // holds the index selector above the tuner image.
                        Alignment footerAlignment = Alignments.BOTTOM_CENTER;
                        Modifier footerModifier = boxScope.align(modifier, footerAlignment);
                        float offset = -15;
                        Modifier shiftedFooterModifier = LayoutModifiers.offset(footerModifier, offset);
                        ColumnMeasurePolicy footerPolicy = ColumnMeasurePolicies.columnMeasurePolicy(composer);
                        int footerKey = composer.compoundKeyHash;
                        LocalMap footerLocals = composer.currentLocalMap();
                        Modifier footerNodeModifier = ComposedModifiers.materializeModifier(composer, shiftedFooterModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Effects.set(composer, setMeasurePolicy, footerPolicy);
                        Effects.set(composer, setLocals, footerLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), footerKey)) {
                            c1_2.l(footerKey, composer, footerKey, setCompositeKey);
                        }
                        Effects.set(composer, setModifier, footerNodeModifier);
                        // selectedIndex is read here, so a change in it reaches the selector on
                        // the next pass.
                        activity.indexSelector(((Number) activity.selectedIndex.getValue()).intValue(), composer, 0);
                        // The tuner image resource id comes from activity.tunerImage, and the
                        // image is drawn at size 240.
                        Images.image(Images.painterResource(activity.tunerImage.getIntValue(), composer), LayoutModifiers.size(modifier, 240), null, null,
                                0.0F, composer, 432);
                        composer.endGroup(true);
                        // The logo is a separate child of the outer box, with the same
                        // bottom-centre alignment and -15 offset as the footer but size 140, so
                        // both hang from the same anchor.
                        ResourcePainter logo = Images.painterResource(R.drawable.app_outline_logo_blue_transparent_png_768w, composer);
                        Modifier logoModifier = LayoutModifiers.offset(boxScope.align(LayoutModifiers.size(modifier,
                                140), footerAlignment), offset);
                        composer.startGroup(245495385);
                        boolean logoChanged = composer.changed(activity);
                        Object logoCached = composer.rememberedValue();
                        if (logoChanged || logoCached == empty) {
                            logoCached = new RenderLambda(3, activity);
                            composer.updateRememberedValue(logoCached);
                        }
                        Function1 layerBlock = (Function1) logoCached;
                        composer.endGroup(false);
                        // The modifiers apply size, then alignment, then offset, then the graphics
                        // layer, so the remembered RenderLambda acts on the logo after it is
                        // already placed.
                        Images.image(logo, GraphicsLayerModifierKt.graphicsLayer(logoModifier, layerBlock), null, null, 0.0F, composer, 48);
                        // The vector icons are built once and cached in static fields.
                        ImageVector icon;
                        // isVoiceFeedbackOn is read here to pick the icon shape and read again
                        // below to pick the tint.
                        if (activity.isVoiceFeedbackOn()) {
                            icon = com.google.android.gms.internal.play_billing.m0_2.a;
                            if (icon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        true, 96);
                                // The path fill is black. The colour seen on screen comes from the
                                // tint given to Icon below.
                                SolidColor fill = new SolidColor(primaryColor);
                                PathBuilder path = new PathBuilder(18);
                                // nodes is the same list the builder appends to, so nodes added to
                                // it directly stay in path order between the builder calls around
                                // them.
                                ArrayList nodes = (ArrayList) path.nodes;
                                path.moveTo(3.0F, 9.0F);
                                path.verticalLineToRelative(6.0F);
                                nodes.add(new RelativeHorizontalTo(4.0F));
                                path.lineToRelative(5.0F, 5.0F);
                                path.lineTo(12.0F, 4.0F);
                                path.lineTo(7.0F, 9.0F);
                                path.lineTo(3.0F, 9.0F);
                                path.close();
                                path.moveTo(16.5F, 12.0F);
                                path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                                path.verticalLineToRelative(8.05F);
                                path.curveToRelative(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                                path.close();
                                path.moveTo(14.0F, 3.23F);
                                path.verticalLineToRelative(2.06F);
                                path.curveToRelative(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                                nodes.add(new RelativeReflectiveCurveTo(-2.11F, 5.85F, -5.0F, 6.71F));
                                path.verticalLineToRelative(2.06F);
                                path.curveToRelative(4.01F, -0.91F, 7.0F, -4.49F, 7.0F, -8.77F);
                                nodes.add(new RelativeReflectiveCurveTo(-2.99F, -7.86F, -7.0F, -8.77F));
                                path.close();
                                ImageVectorBuilder.addPath(builder, nodes, fill);
                                icon = builder.build();
                                com.google.android.gms.internal.play_billing.m0_2.a = icon;
                            }
                        } else {
                            icon = VolumeOffIcon.cached;
                            if (icon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        true, 96);
                                SolidColor fill = new SolidColor(primaryColor);
                                PathBuilder path = new PathBuilder(18);
                                ArrayList nodes = (ArrayList) path.nodes;
                                path.moveTo(16.5F, 12.0F);
                                path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                                path.verticalLineToRelative(2.21F);
                                path.lineToRelative(2.45F, 2.45F);
                                path.curveToRelative(0.03F, -0.2F, 0.05F, -0.41F, 0.05F, -0.63F);
                                path.close();
                                path.moveTo(19.0F, 12.0F);
                                path.curveToRelative(0.0F, 0.94F, -0.2F, 1.82F, -0.54F, 2.64F);
                                path.lineToRelative(1.51F, 1.51F);
                                nodes.add(new CurveTo(20.63F, 14.91F, 21.0F, 13.5F, 21.0F, 12.0F));
                                path.curveToRelative(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
                                path.verticalLineToRelative(2.06F);
                                path.curveToRelative(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                                path.close();
                                path.moveTo(4.27F, 3.0F);
                                path.lineTo(3.0F, 4.27F);
                                path.lineTo(7.73F, 9.0F);
                                path.lineTo(3.0F, 9.0F);
                                path.verticalLineToRelative(6.0F);
                                nodes.add(new RelativeHorizontalTo(4.0F));
                                path.lineToRelative(5.0F, 5.0F);
                                path.verticalLineToRelative(-6.73F);
                                path.lineToRelative(4.25F, 4.25F);
                                path.curveToRelative(-0.67F, 0.52F, -1.42F, 0.93F, -2.25F, 1.18F);
                                path.verticalLineToRelative(2.06F);
                                path.curveToRelative(1.38F, -0.31F, 2.63F, -0.95F, 3.69F, -1.81F);
                                path.lineTo(19.73F, 21.0F);
                                path.lineTo(21.0F, 19.73F);
                                path.lineToRelative(-9.0F, -9.0F);
                                path.lineTo(4.27F, 3.0F);
                                path.close();
                                path.moveTo(12.0F, 4.0F);
                                path.lineTo(9.91F, 6.09F);
                                path.lineTo(12.0F, 8.18F);
                                path.lineTo(12.0F, 4.0F);
                                path.close();
                                ImageVectorBuilder.addPath(builder, nodes, fill);
                                icon = builder.build();
                                VolumeOffIcon.cached = icon;
                            }
                        }
                        // Green when voice feedback is on, red when it is off.
                        long tint = activity.isVoiceFeedbackOn() ? Colors.GREEN : Colors.RED;
                        // Padding 12 is applied before size 28, so the icon sits 12 in from the
                        // box's top-start corner and takes 52 across.
                        Modifier iconModifier = boxScope.align(LayoutModifiers.size(LayoutModifiers.padding(modifier,
                                12), 28), contentAlignment);
                        composer.startGroup(245520255);
                        boolean toggleChanged = composer.changed(activity);
                        Object toggleCached = composer.rememberedValue();
                        if (toggleChanged || toggleCached == empty) {
                            toggleCached = new ActivityAction(activity, 10);
                            composer.updateRememberedValue(toggleCached);
                        }
                        Function0 toggleClick = (Function0) toggleCached;
                        composer.endGroup(false);
                        // The remembered toggle action is wrapped in a ClickableElement, so a tap
                        // on the icon runs ActivityAction 10.
                        ClickableElement clickElement = new ClickableElement(toggleClick);
                        Icon.icon(icon, "Toggle Voice Feedback", iconModifier.then(new ClickableModifier(clickElement)), tint, composer, 48, 0);
                        // The overlay box is centred and emitted last among the outer box's
                        // children, so it is stacked above everything else. Its own children start
                        // from TOP_START.
                        Modifier overlayModifier = boxScope.align(modifier, Alignments.CENTER);
                        MeasurePolicy overlayPolicy = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                        int overlayKey = composer.compoundKeyHash;
                        LocalMap overlayLocals = composer.currentLocalMap();
                        Modifier overlayNodeModifier = ComposedModifiers.materializeModifier(composer, overlayModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Effects.set(composer, setMeasurePolicy, overlayPolicy);
                        Effects.set(composer, setLocals, overlayLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), overlayKey)) {
                            c1_2.l(overlayKey, composer, overlayKey, setCompositeKey);
                        }
                        Effects.set(composer, setModifier, overlayNodeModifier);
                        // overlayContent fills the overlay box. The two endGroup(true) calls that
                        // follow close the overlay and then the outer box.
                        activity.overlayContent(0, composer);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    // Unit is returned whether the body ran or was skipped.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The screen body is wrapped under a fixed key so the composer can match
                        // the same lambda on later passes.
                        ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(774021801, new AppScreenContent(activity, 0), composer);
                        Surface.surface(LayoutModifiers.FILL_MAX_SIZE, null, 0L, null, content, composer, 12582918, 126);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The window and both settings are read on each pass. The two settings are
                        // the effect's keys, so a change in either restarts the window effect.
                        Window window = activity.getWindow();
                        Boolean keepAwake = activity.keepAwakeSetting();
                        Boolean fullScreen = activity.fullScreenSetting();
                        composer.startGroup(-694404203);
                        // The non-short-circuit | makes both changed calls run every time, so each
                        // keeps its own slot. The TunerLoop lambda is rebuilt when either the
                        // activity or the window instance differs.
                        boolean windowChanged = composer.changed(activity) | composer.changed(window);
                        Object windowCached = composer.rememberedValue();
                        if (windowChanged || windowCached == empty) {
                            windowCached = new TunerLoop(activity, window, null, 0);
                            composer.updateRememberedValue(windowCached);
                        }
                        kotlin.jvm.functions.Function2 windowEffect = (kotlin.jvm.functions.Function2) windowCached;
                        composer.endGroup(false);
                        Effects.launchedEffect(keepAwake, fullScreen, windowEffect, composer);
                        composer.startGroup(-694392457);
                        boolean activityChanged = composer.changed(activity);
                        Object activityCached = composer.rememberedValue();
                        if (activityChanged || activityCached == empty) {
                            activityCached = new ActivityEffect(activity, null, 0);
                            composer.updateRememberedValue(activityCached);
                        }
                        Function2 activityEffect = (Function2) activityCached;
                        composer.endGroup(false);
                        // This effect is keyed on Unit, which never changes, so it starts once
                        // when first composed and is not restarted on later passes.
                        Effects.launchedEffect(composer, activityEffect, Unit.INSTANCE);
                        // A theme with default arguments wraps the classId 1 Surface body.
                        MaterialTheme.materialTheme(null, null, null, ComposableLambdaKt.rememberComposableLambda(-668732530, new AppScreenContent(activity, 1), composer), composer, 3072);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
