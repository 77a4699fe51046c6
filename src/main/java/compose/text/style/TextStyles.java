/*
 * Defines fifteen text styles once at class load, each a TextStyle.copy of DefaultTextStyle.style.
 * Every copy takes size, weight, font, tracking and line height from the matching TextStyleTokens
 * group, passes null for the two remaining arguments, including the line-height options slot, and
 * uses the same mask 16645977. Reading DefaultTextStyle.style here makes that class initialize
 * first.
 */
package compose.text.style;

import text.TextStyle;

public abstract class TextStyles {

    /**
     * Each field is assigned exactly once in the static block; declaration order differs from
     * assignment order, which is harmless because no style is built from another.
     */
    public static final TextStyle headlineStyle;
    public static final TextStyle titleStyle;
    public static final TextStyle subtitleStyle;
    public static final TextStyle labelStyle;
    public static final TextStyle captionStyle;
    public static final TextStyle overlineStyle;
    public static final TextStyle buttonStyle;
    public static final TextStyle tooltipStyle;
    public static final TextStyle smallStyle;
    public static final TextStyle bodyStyle;
    public static final TextStyle mediumStyle;
    public static final TextStyle largeStyle;
    public static final TextStyle displayStyle;
    public static final TextStyle emphasisStyle;
    public static final TextStyle footnoteStyle;

    static {
        // Every style copies this one base, not a sibling, so adding a style means one more copy
        // line with its own token group.
        TextStyle textStyle = DefaultTextStyle.style;
        // Token arguments follow the order size, weight, font, tracking, then line height after a
        // null; keep that order and the same mask when adding a style.
        bodyStyle = TextStyle.copy(textStyle, TextStyleTokens.bodySize, TextStyleTokens.bodyWeight, TextStyleTokens.bodyFont, TextStyleTokens.bodyTracking, null, TextStyleTokens.bodyLineHeight, null, 16645977);
        headlineStyle = TextStyle.copy(textStyle, TextStyleTokens.headlineSize, TextStyleTokens.headlineWeight, TextStyleTokens.headlineFont, TextStyleTokens.headlineTracking, null, TextStyleTokens.headlineLineHeight, null, 16645977);
        titleStyle = TextStyle.copy(textStyle, TextStyleTokens.titleSize, TextStyleTokens.titleWeight, TextStyleTokens.titleFont, TextStyleTokens.titleTracking, null, TextStyleTokens.titleLineHeight, null, 16645977);
        labelStyle = TextStyle.copy(textStyle, TextStyleTokens.labelSize, TextStyleTokens.labelWeight, TextStyleTokens.labelFont, TextStyleTokens.labelTracking, null, TextStyleTokens.labelLineHeight, null, 16645977);
        captionStyle = TextStyle.copy(textStyle, TextStyleTokens.captionSize, TextStyleTokens.captionWeight, TextStyleTokens.captionFont, TextStyleTokens.captionTracking, null, TextStyleTokens.captionLineHeight, null, 16645977);
        overlineStyle = TextStyle.copy(textStyle, TextStyleTokens.overlineSize, TextStyleTokens.overlineWeight, TextStyleTokens.overlineFont, TextStyleTokens.overlineTracking, null, TextStyleTokens.overlineLineHeight, null, 16645977);
        subtitleStyle = TextStyle.copy(textStyle, TextStyleTokens.subtitleSize, TextStyleTokens.subtitleWeight, TextStyleTokens.subtitleFont, TextStyleTokens.subtitleTracking, null, TextStyleTokens.subtitleLineHeight, null, 16645977);
        buttonStyle = TextStyle.copy(textStyle, TextStyleTokens.buttonSize, TextStyleTokens.buttonWeight, TextStyleTokens.buttonFont, TextStyleTokens.buttonTracking, null, TextStyleTokens.buttonLineHeight, null, 16645977);
        tooltipStyle = TextStyle.copy(textStyle, TextStyleTokens.tooltipSize, TextStyleTokens.tooltipWeight, TextStyleTokens.tooltipFont, TextStyleTokens.tooltipTracking, null, TextStyleTokens.tooltipLineHeight, null, 16645977);
        smallStyle = TextStyle.copy(textStyle, TextStyleTokens.smallSize, TextStyleTokens.smallWeight, TextStyleTokens.smallFont, TextStyleTokens.smallTracking, null, TextStyleTokens.smallLineHeight, null, 16645977);
        largeStyle = TextStyle.copy(textStyle, TextStyleTokens.largeSize, TextStyleTokens.largeWeight, TextStyleTokens.largeFont, TextStyleTokens.largeTracking, null, TextStyleTokens.largeLineHeight, null, 16645977);
        mediumStyle = TextStyle.copy(textStyle, TextStyleTokens.mediumSize, TextStyleTokens.mediumWeight, TextStyleTokens.mediumFont, TextStyleTokens.mediumTracking, null, TextStyleTokens.mediumLineHeight, null, 16645977);
        displayStyle = TextStyle.copy(textStyle, TextStyleTokens.displaySize, TextStyleTokens.displayWeight, TextStyleTokens.displayFont, TextStyleTokens.displayTracking, null, TextStyleTokens.displayLineHeight, null, 16645977);
        emphasisStyle = TextStyle.copy(textStyle, TextStyleTokens.emphasisSize, TextStyleTokens.emphasisWeight, TextStyleTokens.emphasisFont, TextStyleTokens.emphasisTracking, null, TextStyleTokens.emphasisLineHeight, null, 16645977);
        // Assigned last; every static final style must be set before this block ends or the class
        // will not compile.
        footnoteStyle = TextStyle.copy(textStyle, TextStyleTokens.footnoteSize, TextStyleTokens.footnoteWeight, TextStyleTokens.footnoteFont, TextStyleTokens.footnoteTracking, null, TextStyleTokens.footnoteLineHeight, null, 16645977);
    }
}
