// Stand-in for Compose's FillElement (fillMaxSize / fillMaxWidth).
package androidx.compose.foundation.layout;

public final class FillElement extends modifiers.UiModifier {
    /**
     * Unlike Compose's FillElement, it takes no fraction, so it always fills completely.
     */
    public FillElement(boolean height) {
        width = Float.POSITIVE_INFINITY;
        if (height) {
            this.height = Float.POSITIVE_INFINITY;
        }
    }
}
