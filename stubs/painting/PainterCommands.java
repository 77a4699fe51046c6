// Stand-in for Compose's border draw that only draws the content.
package painting;

import drawscope.DrawContext;
import functions.Function1;
import kotlin.Unit;

public final class PainterCommands {
    public static final Function1 DRAW_CONTENT = scope -> {
        ((DrawContext) scope).drawContent();
        return Unit.INSTANCE;
    };
}
