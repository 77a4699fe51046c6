// Stand-in for Compose's clickable element and its onClick.
package modifiers;

import kotlin.jvm.functions.Function0;

public final class ClickableElement {
    public final Function0 onClick;

    public ClickableElement(Function0 onClick) {
        this.onClick = onClick;
    }
}
