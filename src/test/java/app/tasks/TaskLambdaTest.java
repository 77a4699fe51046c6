package app.tasks;

import static org.junit.Assert.*;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import geometry.PackedSize;
import graphics.ReusableGraphicsLayerScope;
import graphics.ShaderBrush;
import text.ShaderBrushSpan;
import vector.VectorPainter;

@RunWith(RobolectricTestRunner.class)
public class TaskLambdaTest {
    private static Object run(int kind, Object target) {
        return new TaskLambda(kind, target).invoke();
    }

    @Test
    public void groupsKeysAndResumesRecomposer() {
        C.Q_2 a = new C.Q_2(1, null), b = new C.Q_2(1, null), joined = new C.Q_2(2, "x"), plain = new C.Q_2(2, null);
        k.C_2 map = ((E.a_2) run(3, new C.l0_2(List.of(a, b, joined, plain)))).a;
        assertEquals(List.of(List.of(a, b), joined, plain), List.of(map.c[map.f(1)], map.c[map.f(new C.P_2(2, "x"))], map.c[map.f(2)]));
        C.z0_2 recomposer = new C.z0_2();
        List<Object> resumed = new ArrayList<>();
        recomposer.hasWork = true;
        recomposer.workContinuation = new kotlin.coroutines.Continuation<>() {
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        run(4, recomposer);
        assertEquals(List.of(Unit.INSTANCE), resumed);
        recomposer.t.setValue(C.s0_2.ShuttingDown);
        assertThrows(CancellationException.class, () -> run(4, recomposer));
        assertThrows(NullPointerException.class, () -> run(2, null));
    }

    @Test
    public void shaderOnlyForRealSize() {
        ShaderBrush brush = new ShaderBrush();
        brush.shader = new LinearGradient(0, 0, 1, 1, 0, -1, Shader.TileMode.CLAMP);
        assertSame(brush.shader, new TaskLambda(brush, 0L).invoke());
        C.a0_2 size = new C.a0_2(new PackedSize(0x7FC000007FC00000L));
        ShaderBrushSpan span = new ShaderBrushSpan(brush, size);
        assertEquals(null, run(6, span));
        size.setValue(new PackedSize(0x4120000040800000L)); // 10 x 4
        assertSame(brush.shader, run(6, span));
    }

    @Test
    public void observerAndNodeKinds() {
        List<Object> seen = new ArrayList<>();
        M.v_2 scopes = new M.v_2(seen::add);
        M.w_2 observer = new M.w_2();
        observer.addMap(scopes);
        scopes.observe("scope", "state");
        observer.changed("state");
        run(7, observer);
        VectorPainter counter = new VectorPainter();
        run(9, counter);
        run(9, counter);
        assertEquals(1, counter.invalidateCount.getIntValue());
        n0.C_2 layout = new n0.C_2();
        layout.Q.p = new n0.C_2.LookaheadPass();
        run(14, layout);
        run(15, (kotlin.jvm.functions.Function1<ReusableGraphicsLayerScope, Unit>) scope -> {
            scope.shape = (size, direction, density) -> "outline " + size;
            scope.size = 42L;
            return Unit.INSTANCE;
        });
        v.g node = new v.g();
        node.J = "old";
        assertEquals(true, run(17, node));
        v0.a_2 dispatcher = new v0.a_2();
        dispatcher.g = "posted";
        dispatcher.callbacks.add(() -> seen.add(dispatcher.g));
        run(18, dispatcher);
        seen.add(n0.a0_2.Q.outline);
        assertEquals(java.util.Arrays.asList("scope", null, "outline 42"), seen);
        assertTrue(layout.Q.o.I && layout.Q.p.D && node.J == null && node.measureInvalid && node.semanticsInvalid);
    }
}
