// Stand-in for the default factory of Material's LocalTextStyle: the shared default style.
package text;

import compose.text.style.DefaultTextStyle;
import kotlin.jvm.functions.Function0;

public final class TextStyleBuilder implements Function0<Object> {
    @Override
    public Object invoke() {
        return DefaultTextStyle.style;
    }
}
