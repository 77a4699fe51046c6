/*
 * Provides a content color and a text style to a composable block, with the caller's style merged
 * over the style already in scope. When nothing relevant changed and the composer is skipping, the
 * group is skipped. Afterwards a restart block is stored so the runtime can rerun the call with
 * the same arguments.
 */
package app.ui;

import runtime.Composer;
import runtime.ComposeProviderHelpers;
import runtime.ProvidedValue;
import runtime.ScopeUpdate;

import composable.Composable;

import graphics.ColorValue;

import text.TextStyle;
import text.TextStyleBuilder;
import text.TextStyleProvider;

import material.ColorLocals;
import material.LocalTextStyles;

public abstract class ComposeProviders {
  public static final TextStyleProvider defaultProvider = new TextStyleProvider(new TextStyleBuilder());

  public static final void provideContent(final long contentColor, final TextStyle textStyle, final Composable content, Composer $composer, final int $changed) {
    $composer.startRestartGroup(-716124955);
    // Bit 4 or 2 reports whether contentColor changed, and bit 32 or 16 whether textStyle did. For
    // example, with both unchanged and $changed 384, $dirty is 2|16|384 = 402, and 402 & 147 =
    // 146, so the call skips.
    int $dirty = ($composer.changed(contentColor) ? 4 : 2) | $changed | ($composer.changed(textStyle) ? 32 : 16);
    if (($dirty & 147) == 146 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      TextStyle newStyle = ((TextStyle) $composer.consume(LocalTextStyles.textStyle)).merge(textStyle);
      ProvidedValue[] pairArr = {ColorLocals.contentColor.provides(new ColorValue(contentColor)), LocalTextStyles.textStyle.provides(newStyle)};
      ComposeProviderHelpers.provideValues(pairArr, content, $composer, 56);
    }
    ScopeUpdate endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new ContentLambda(contentColor, textStyle, content, $changed);
    }
  }
}
