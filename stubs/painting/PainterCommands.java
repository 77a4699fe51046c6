// Stand-in for Compose's border draw that only draws the content.
package painting;

import drawscope.DrawContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PainterCommands {
    public static final Function1 DRAW_CONTENT = scope -> {
        ((DrawContext) scope).drawContent();
        return Unit.INSTANCE;
    };
}
