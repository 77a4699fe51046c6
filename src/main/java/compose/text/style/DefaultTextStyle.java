/*
 * Builds one base style at class load by copying TextStyle.DEFAULT with a default-aligned
 * line-height option and a fixed mask.
 */
package compose.text.style;

import text.TextStyle;

import textlayout.LineHeightAlignment;
import textlayout.LineHeightOptions;

public abstract class DefaultTextStyle {
    public static final TextStyle style;

    static {
        LineHeightOptions lineHeight = new LineHeightOptions(LineHeightAlignment.DEFAULT,0);
        TextStyle textStyle = TextStyle.DEFAULT;
        style = TextStyle.copy(textStyle, 0L, null, null, 0L, null, 0L, lineHeight, 15204351);
    }
}
