// Stand-in for Compose's Easing (maps a time fraction to a progress fraction) and its LinearEasing.
package animation;

public interface Easings {
    Easings linear = fraction -> fraction;

    float transform(float fraction);
}
