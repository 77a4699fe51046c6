package app.ui.text;

/**
 * A family of fonts that text is drawn with; Default is the platform's default family.
 */
public abstract class FontFamily {
    /**
     * One shared instance, so every use of Default refers to the same object.
     */
    public static final FontFamily Default = new DefaultFontFamily();
}
