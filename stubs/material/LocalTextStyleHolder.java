// Stand-in for a Material composition local holding a TextStyleHolder (default: the default text style).
package material;

import compose.text.style.DefaultTextStyle;

import text.TextStyleProvider;

public final class LocalTextStyleHolder {
    public static final TextStyleProvider local = new TextStyleProvider(() -> new TextStyleHolder(DefaultTextStyle.style));

    private LocalTextStyleHolder() {
    }
}
