package app.tasks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Single-argument callback chosen by kind. listMapper (kind 0) takes a List and returns
 * Unit.INSTANCE without reading it. A non-List argument throws ClassCastException.
 */
public final class SelectionMapper extends Lambda<Object> implements Function1<Object, Object> {
    public static final SelectionMapper listMapper = new SelectionMapper(1,0);
    public static final SelectionMapper singleMapper = new SelectionMapper(1,1);
    public final int kind;

    public SelectionMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List)obj;
                return Unit.INSTANCE;
            default:
                InputAction action = (InputAction)obj;
                throw null;
        }
    }
}
