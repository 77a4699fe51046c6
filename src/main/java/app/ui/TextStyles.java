/*
 * Holds three shared tween specs: duration 120 with linear easing, and durations 150 and 120
 * sharing one cubic Bezier easing built from 0.4 and 0.6.
 */
package app.ui;

import animation.CubicBezierEasing;
import animation.Easings;
import animation.TweenSpec;

public abstract class TextStyles {
	public static final TweenSpec regularStyle;
	public static final TweenSpec mediumStyle;
	public static final TweenSpec boldStyle;

	static {
		var easing = new CubicBezierEasing(0.4f, 0.6f);
		regularStyle = new TweenSpec(120, Easings.linear);
		mediumStyle = new TweenSpec(150, easing);
		boldStyle = new TweenSpec(120, easing);
	}
}
