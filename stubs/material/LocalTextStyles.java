// Stand-in for Material's LocalTextStyle: the same local as ComposeProviders.defaultProvider.
package material;

import app.ui.ComposeProviders;

import text.TextStyleProvider;

public final class LocalTextStyles {
    public static final TextStyleProvider textStyle = ComposeProviders.defaultProvider;

    private LocalTextStyles() {
    }
}
