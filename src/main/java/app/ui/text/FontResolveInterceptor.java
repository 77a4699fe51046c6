package app.ui.text;

/**
 * Marks a value that adjusts how fonts are resolved (AndroidFontResolveInterceptor adjusts weights).
 */
public interface FontResolveInterceptor {
}
