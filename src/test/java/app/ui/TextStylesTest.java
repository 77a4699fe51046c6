/*
 * Checks that text styles begin from DefaultTextStyle and take their sizes from TextStyleTokens,
 * and that ContentLambda provides content color and text style to composed content. The second
 * test records, in order, what the content reads from the composition locals for a style-merging
 * lambda and a row-wrapping one.
 */
package app.ui;

import static org.junit.Assert.*;

import android.app.Activity;

import composable.Composable;

import compose.text.style.DefaultTextStyle;
import compose.text.style.TextStyleTokens;

import graphics.ColorValue;

import java.util.ArrayList;
import java.util.List;

import layout.ContentBlock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import runtime.Composer;

import text.TextStyle;

import textlayout.LineHeightAlignment;
import textlayout.LineHeightOptions;

@RunWith(RobolectricTestRunner.class)
public class TextStylesTest {
    @Test
    public void stylesStartFromDefaultAndTakeTokens() {
        TextStyle base = DefaultTextStyle.style;
        assertEquals(new LineHeightOptions(LineHeightAlignment.DEFAULT, 0), base.lineHeightStyle());
        assertEquals(TextStyle.DEFAULT.fontSize(), base.fontSize());
        TextStyle body = compose.text.style.TextStyles.bodyStyle;
        // bodyStyle takes size, weight and line height from the tokens but keeps the base line
        // height style.
        assertEquals(List.of(TextStyleTokens.bodySize, TextStyleTokens.bodyWeight, TextStyleTokens.bodyLineHeight, base.lineHeightStyle()),
                List.of(body.fontSize(), body.fontWeight(), body.lineHeight(), body.lineHeightStyle()));
    }

    @Test
    public void provideContentGivesColorAndMergedStyleForBothKinds() {
        Composer composer = new Composer(Robolectric.buildActivity(Activity.class).get());
        List<Object> seen = new ArrayList<>();
        Composable content = (c, changed) -> {
            seen.add(((Composer) c).consume(material.ColorLocals.contentColor));
            return seen.add(((Composer) c).consume(material.LocalTextStyles.textStyle));
        };
        // Records "row" before running the inner content; add returns true, so changed passes
        // through unchanged.
        ContentBlock row = (inner, c, changed) -> inner.invoke(c, seen.add("row") ? changed : 0);
        long red = 0xFFFF0000L << 32;
        TextStyle large = TextStyle.copy(TextStyle.DEFAULT, TextStyleTokens.displaySize, null, null, 0L, null, 0L, null, ~2);
        // The first lambda provides red and the default style merged with large. The second
        // provides black with the default style and runs content through row, so "row" is recorded
        // between the two pairs.
        composer.setContent((c, changed) -> {
            new ContentLambda(red, large, content, 0).invoke(c, 0);
            return new ContentLambda(ColorValue.BLACK, row, content).invoke(c, 0);
        });
        assertEquals(List.of(new ColorValue(red), DefaultTextStyle.style.merge(large), "row",
                new ColorValue(ColorValue.BLACK), DefaultTextStyle.style), seen);
    }
}
