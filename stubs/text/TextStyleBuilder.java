// Stand-in for the default factory of Material's LocalTextStyle: the shared default style.
package text;

import compose.text.style.DefaultTextStyle;

public final class TextStyleBuilder implements C3.a_2 {
    @Override
    public Object invoke() {
        return DefaultTextStyle.style;
    }
}
