/*
 * Dispatches one invoke call to a branch chosen by kind and casts both the captured object and the
 * argument to the types that branch expects, so a mismatched argument fails with
 * ClassCastException. The drawing branches take canvas width and height by unpacking the two
 * floats in scope.size(), paint through the scope and return Unit. The formatting branches return
 * strings and replace any reference to the captured collection or map with a placeholder, so
 * printing a container that holds itself cannot recurse without end.
 */
package app.draw;

import app.collections.ArrayOps;
import app.collections.BaseCollection;
import app.collections.BaseMap;
import app.collections.IndexChecks;
import app.collections.ListOps;

import app.colorspace.ColorModel;
import app.colorspace.ColorModels;

import app.drawscope.FillStyle;
import app.drawscope.PaintScope;

import app.functions.Fn1;

import graphics.ArgbColor;
import graphics.LayerScope;
import app.graphics.OriginDefaults;
import graphics.PathFactory;
import app.graphics.ShapePath;
import graphics.TunerPalette;

import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Zj;
import com.google.android.gms.internal.play_billing.m0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument function whose behaviour is chosen by {@code kind}: releasing a lock,
 * drawing level bars, drawing the waveform, positioning the needle layer, binding a
 * native ad, and formatting collection and map elements.
 *
 * Offsets and sizes are packed into a long with x in the high and y in the low 32 bits.
 */
public final class RenderLambda implements Fn1 {
    /**
     * The object the branch works on (lock, level array, sample list, activity, native ad,
     * collection or map), cast in invoke according to kind.
     */
    public final Object captured;
    /**
     * Values 0 to 5 each select their own case; any other value formats map entries.
     */
    public final int kind;

    public RenderLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Builds kind 0 around the lock, so invoke ignores its argument and unlocks that lock.
     */
    public RenderLambda(SyncLock lock, ContinuationDelegate continuation) {
        this.kind = 0;
        this.captured = lock;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Unlocks with a null owner whatever Throwable is passed in, and returns Unit.
            case 0: {
                SyncLock lock = (SyncLock) this.captured;
                Throwable cause = (Throwable) obj;
                lock.unlock(null);
                return Unit.INSTANCE;
            }
            // Draws up to 64 level bars from the bottom edge, with heights scaled by the loudest
            // level shown. An empty array draws nothing.
            case 1: {
                float[] levels = (float[]) this.captured;
                PaintScope scope = (PaintScope) obj;
                int state = MainActivity.initState;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                if (levels.length != 0) {
                    // Bar spacing is one 64th of the canvas width, whatever the number of levels.
                    // For example, a 640-pixel canvas spaces bars 10 pixels apart, so 20 levels
                    // fill only the left third.
                    float barWidth = Float.intBitsToFloat((int) (scope.size() >> 32)) / 64;
                    float one = 1;
                    float gap = scope.toPx(one);
                    // At most the first 64 levels are drawn
                    Iterable bars;
                    // Arrays longer than 64 are copied into a list of their first 64 values;
                    // shorter ones are read in place through asList.
                    if (64 < levels.length) {
                        ArrayList list = new ArrayList<>(64);
                        int count = 0;
                        for (float level : levels) {
                            list.add(Float.valueOf(level));
                            if (++count == 64) {
                                break;
                            }
                        }
                        bars = list;
                    } else {
                        bars = ArrayOps.asList(levels);
                    }
                    Iterator iterator = bars.iterator();
                    // bars holds at least one value here because levels is non-empty, so peak is
                    // the largest drawn level.
                    Float peak;
                    if (!iterator.hasNext()) {
                        peak = null;
                    } else {
                        float max = ((Number) iterator.next()).floatValue();
                        while (iterator.hasNext()) {
                            max = Math.max(max, ((Number) iterator.next()).floatValue());
                        }
                        peak = max;
                    }
                    float scale;
                    if (peak != null) {
                        scale = peak;
                    } else {
                        scale = 1.0F;
                    }
                    // The scale never falls below 1, so quiet input is not stretched. With peak
                    // 0.5, levels 0.2 and 0.5 draw at 20% and 50% height; with peak 4, levels 2
                    // and 4 draw at 50% and 100%.
                    if (scale < 1.0F) {
                        scale = 1.0F;
                    }
                    int index = 0;
                    for (Object item : bars) {
                        int next = index + 1;
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        // The level over the scale goes through m0_2.d with bounds 0 and 1; the
                        // checks below still clamp fraction to [0, 1] before it weights the colour
                        // blend.
                        float fraction = m0_2.d(((Number) item).floatValue() / scale, 0.0F, 1.0F);
                        // The canvas height comes from the low 32 bits of size.
                        float barHeight = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) * fraction;
                        long lowColor = TunerPalette.LEVEL_LOW;
                        long highColor = TunerPalette.LEVEL_HIGH;
                        ColorModel blendSpace = ColorModels.BLEND_SPACE;
                        // Both palette colours are converted into BLEND_SPACE so the per-channel
                        // mix happens in one colour model; the result is converted back to the
                        // colour space of the high colour.
                        long low = TunerPalette.convert(lowColor, blendSpace);
                        long high = TunerPalette.convert(highColor, blendSpace);
                        float lowAlpha = TunerPalette.alpha(low);
                        float lowRed = TunerPalette.red(low);
                        float lowGreen = TunerPalette.green(low);
                        float lowBlue = TunerPalette.blue(low);
                        float highAlpha = TunerPalette.alpha(high);
                        float highRed = TunerPalette.red(high);
                        float highGreen = TunerPalette.green(high);
                        float highBlue = TunerPalette.blue(high);
                        if (fraction < 0.0F) {
                            fraction = 0.0F;
                        }
                        if (fraction > 1.0F) {
                            fraction = 1.0F;
                        }
                        // rest weights the low colour; for example, fraction 0.25 takes 25% of the
                        // high colour and 75% of the low one in each channel and in alpha.
                        float rest = one - fraction;
                        // Blend from the low to the high colour by the bar's level
                        long color = TunerPalette.convert(ArgbColor.fromComponents(highRed * fraction + lowRed * rest,
                                highGreen * fraction + lowGreen * rest, highBlue * fraction + lowBlue * rest,
                                fraction * highAlpha + rest * lowAlpha, blendSpace), TunerPalette.colorSpaceOf(highColor));
                        // The top edge is the canvas height minus the bar height, so each bar
                        // rises from the bottom. The left edge goes into the high 32 bits of the
                        // packed offset.
                        float top = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) - barHeight;
                        long left = Float.floatToRawIntBits(index * barWidth);
                        long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | left << 32;
                        // Subtracting the gap goes negative once the canvas is narrower than 64
                        // gaps (barWidth 0.8 and gap 1 give -0.2), so the width is clamped to 0.
                        float width = barWidth - gap;
                        if (width < 0.0F) {
                            width = 0.0F;
                        }
                        PaintScope.fillRect(scope, color, topLeft,
                                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL,
                                120);
                        index = next;
                    }
                }
                return Unit.INSTANCE;
            }
            // Draws the newest 4096 samples as a waveform: positive values fill above the centre
            // line, negative values fill below it, and a faint baseline runs across. An empty list
            // draws nothing.
            case 2: {
                List samples = (List) this.captured;
                PaintScope scope = (PaintScope) obj;
                int state = MainActivity.initState;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                if (!samples.isEmpty()) {
                    int size = samples.size();
                    // Last 4096 samples, padded at the front with zeros
                    List recent;
                    // A list of up to 4096 samples is copied whole. Longer lists keep their last
                    // 4096, read by index when the list is RandomAccess and through a list
                    // iterator otherwise.
                    if (4096 >= size) {
                        recent = ListOps.toList(samples);
                    } else {
                        ArrayList tail = new ArrayList<>(4096);
                        if (samples instanceof RandomAccess) {
                            for (int i = size - 4096; i < size; i++) {
                                tail.add(samples.get(i));
                            }
                        } else {
                            Iterator iterator = samples.listIterator(size - 4096);
                            while (iterator.hasNext()) {
                                tail.add(iterator.next());
                            }
                        }
                        recent = tail;
                    }
                    // Shorter input is padded with zeros at the front, so the newest sample sits
                    // at the right edge; 1000 samples get 3096 zeros before them.
                    if (recent.size() < 4096) {
                        int missing = 4096 - recent.size();
                        ArrayList padding = new ArrayList<>(missing);
                        for (int i = 0; i < missing; i++) {
                            padding.add(Float.valueOf(0.0F));
                        }
                        recent = ListOps.plus(padding, recent);
                    }
                    // recent always holds 4096 items here, so step is the canvas width divided by
                    // 4096.
                    float step = Float.intBitsToFloat((int) (scope.size() >> 32)) / recent.size();
                    // middle is half the height, and y = middle - value * middle: a value of 1
                    // reaches the top edge, -1 the bottom edge, and values beyond ±1 fall outside
                    // the canvas.
                    float middle = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) / 2.0F;
                    long fillColor = ArgbColor.fromArgb(4283215696L);
                    long lineColor = TunerPalette.withAlpha(0.3F, TunerPalette.BASELINE);
                    ShapePath upper = PathFactory.create();
                    Path upperPath = upper.path;
                    upperPath.moveTo(0.0F, middle);
                    int index = 0;
                    for (Object item : recent) {
                        int next = index + 1;
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        float value = ((Number) item).floatValue();
                        float x = index * step;
                        // Negative values are raised to 0 so the upper shape covers only the part
                        // above the centre line.
                        if (value < 0.0F) {
                            value = 0.0F;
                        }
                        upper.lineTo(x, middle - value * middle);
                        index = next;
                    }
                    // Ending at the right edge on the centre line and closing the path makes the
                    // fill lie between the curve and that line.
                    upper.lineTo(Float.intBitsToFloat((int) (scope.size() >> 32)), middle);
                    upperPath.close();
                    ShapePath lower = PathFactory.create();
                    Path lowerPath = lower.path;
                    lowerPath.moveTo(0.0F, middle);
                    int lowerIndex = 0;
                    for (Object item : recent) {
                        int next = lowerIndex + 1;
                        if (lowerIndex < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        float value = ((Number) item).floatValue();
                        float x = lowerIndex * step;
                        // The mirror of the upper shape: positive values are lowered to 0 so this
                        // shape covers only the part below the line.
                        if (value > 0.0F) {
                            value = 0.0F;
                        }
                        lower.lineTo(x, middle - value * middle);
                        lowerIndex = next;
                    }
                    lower.lineTo(Float.intBitsToFloat((int) (scope.size() >> 32)), middle);
                    lowerPath.close();
                    FillStyle fill = FillStyle.FILL;
                    scope.drawPath(upper, fillColor, fill);
                    scope.drawPath(lower, fillColor, fill);
                    // The baseline spans the full width at middle, in the BASELINE colour at 0.3
                    // alpha, with a stroke width of toPx(1).
                    scope.drawLine(lineColor,
                            (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(middle) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.size() >> 32))) << 32
                            | Float.floatToRawIntBits(middle) & 0xffffffffL, scope.toPx(1));
                }
                return Unit.INSTANCE;
            }
            // Rotates the needle layer by the current needleRotation value, turning it about a
            // pivot given as fractions of the layer's size.
            case 3: {
                MainActivity mainActivity = (MainActivity) this.captured;
                LayerScope layer = (LayerScope) obj;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                layer.setRotation(mainActivity.needleRotation.value());
                // Packs 0.5 into the high bits and 0.84 into the low bits: the horizontal centre,
                // 84% of the way down.
                long origin = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.84F) & 0xffffffffL;
                int state = OriginDefaults.initState;
                layer.setTransformOrigin(origin);
                return Unit.INSTANCE;
            }
            // Looks up four asset views by id, fills each one whose view has the expected widget
            // type, then attaches the ad to the view. A missing view fails its instanceof check
            // and is skipped.
            case 4: {
                NativeAd nativeAd = (NativeAd) this.captured;
                NativeAdView nativeAdView = (NativeAdView) obj;
                Intrinsics.checkNotNullParameter(nativeAdView, "adView");
                nativeAdView.setHeadlineView(nativeAdView.findViewById(2131099690));
                nativeAdView.setBodyView(nativeAdView.findViewById(2131099688));
                nativeAdView.setCallToActionView(nativeAdView.findViewById(2131099689));
                nativeAdView.setIconView(nativeAdView.findViewById(2131099687));
                View headlineView = nativeAdView.getHeadlineView();
                TextView headlineText = headlineView instanceof TextView ? (TextView) headlineView : null;
                if (headlineText != null) {
                    headlineText.setText(nativeAd.getHeadline());
                }
                View bodyView = nativeAdView.getBodyView();
                TextView bodyText = bodyView instanceof TextView ? (TextView) bodyView : null;
                if (bodyText != null) {
                    bodyText.setText(nativeAd.getBody());
                }
                View callToActionView = nativeAdView.getCallToActionView();
                Button actionButton = callToActionView instanceof Button ? (Button) callToActionView : null;
                if (actionButton != null) {
                    actionButton.setText(nativeAd.getCallToAction());
                }
                View iconView = nativeAdView.getIconView();
                ImageView iconImage = iconView instanceof ImageView ? (ImageView) iconView : null;
                if (iconImage != null) {
                    Zj icon = nativeAd.getIcon();
                    // An ad without an icon clears the image; otherwise icon.n is cast to a
                    // Drawable and shown.
                    iconImage.setImageDrawable(icon != null ? (Drawable) icon.n : null);
                }
                nativeAdView.setNativeAd(nativeAd);
                return Unit.INSTANCE;
            }
            case 5: {
                BaseCollection collection = (BaseCollection) this.captured;
                // An element that is the collection itself prints as a placeholder; any other
                // element prints through String.valueOf, so null prints as "null".
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            }
            default: {
                BaseMap map = (BaseMap) this.captured;
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // The key and the value are each replaced by the placeholder when they are the map
                // itself; for example, an entry of "a" mapped to the map prints as "a=(this Map)".
                if (key == map) {
                    key = "(this Map)";
                }
                StringBuilder withKey = sb.append(key);
                withKey.append('=');
                Object value = entry.getValue();
                String str = "(this Map)";
                if (value != map) {
                    str = String.valueOf(value);
                }
                sb.append(str);
                return sb.toString();
            }
        }
    }
}
