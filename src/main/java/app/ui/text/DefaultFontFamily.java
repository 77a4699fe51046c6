/*
 * A FontFamily subclass whose only added behavior is a fixed string form.
 */
package app.ui.text;

public final class DefaultFontFamily extends FontFamily {
  public String toString() {
    return "FontFamily.Default";
  }
}
