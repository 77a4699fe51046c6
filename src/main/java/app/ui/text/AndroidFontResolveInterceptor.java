/*
 * Holds an integer font weight adjustment as a FontResolveInterceptor. Equality, hash code and
 * string form depend only on that field, so two instances with the same adjustment compare equal
 * and hash alike.
 */
package app.ui.text;

public final class AndroidFontResolveInterceptor implements FontResolveInterceptor {
  public final int fontWeightAdjustment;

  public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
    this.fontWeightAdjustment = fontWeightAdjustment;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AndroidFontResolveInterceptor)) {
      return false;
    }
    return this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) other).fontWeightAdjustment;
  }

  public int hashCode() {
    return Integer.hashCode(this.fontWeightAdjustment);
  }

  public String toString() {
    int i = this.fontWeightAdjustment;
    return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + i + ")";
  }
}
