// Stand-in for Compose lambdas by kind: 2 the recomposer's shutdown after its runner job; 9 and 10 a border path draw.
package runtime;

import drawscope.DrawContext;
import graphics.DrawSource;
import graphics.GenericOutline;
import graphics.ShadowSpec;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecomposeAction implements Function1<Object, Object> {
    private final Object target;
    private final int kind;
    private final Object value;

    public RecomposeAction(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 2) {
            // The runner job has completed: its failure, if not a cancellation, is kept beside the cause.
            Recomposer recomposer = (Recomposer) target;
            Throwable cause = (Throwable) value;
            synchronized (recomposer.stateLock) {
                if (cause != null && arg != null && !(arg instanceof CancellationException)) {
                    cause.addSuppressed((Throwable) arg);
                }
                recomposer.closeCause = cause;
                recomposer.state.update(null, RecomposerState.ShutDown);
            }
        } else {
            DrawSource path = kind == 9 ? ((GenericOutline) target).path : (DrawSource) target;
            DrawContext scope = (DrawContext) arg;
            scope.drawContent();
            DrawContext.drawPath(scope, path, (ShadowSpec) value, 1.0F, null, 60);
        }
        return Unit.INSTANCE;
    }
}
