/*
 * Exercises TaskLambda, whose kind number selects what invoke does with the target, mostly through
 * run, plus the constructor taking a brush and a long. Each test builds the target's state by
 * hand, runs one or more kinds and checks the fields or return values those kinds change. The
 * cases cover key grouping, recomposer resumption, shader creation by size, and several observer
 * and node invalidations.
 */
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
import collection.MultiValueMap;
import collection.MutableScatterMap;
import nodes.LayoutNodeInternals;
import nodes.ModifierNode;
import nodes.NodeCoordinators;
import nodes.OnPositionedDispatcher;
import snapshots.ObservedScopeMap;
import snapshots.SnapshotStateObserver;
import runtime.FrameRecomposer;
import runtime.JoinedKey;
import runtime.KeyInfo;
import runtime.MutableState;
import runtime.Pending;
import runtime.RecomposerStatus;

@RunWith(RobolectricTestRunner.class)
public class TaskLambdaTest {
    private static Object run(int kind, Object target) {
        return new TaskLambda(kind, target).invoke();
    }

    @Test
    public void groupsKeysAndResumesRecomposer() {
        // a and b share key 1 with no second part, so kind 3 groups them in one list. joined is
        // stored under JoinedKey(2, "x") and plain under 2 alone.
        KeyInfo a = new KeyInfo(1, null), b = new KeyInfo(1, null), joined = new KeyInfo(2, "x"), plain = new KeyInfo(2, null);
        MutableScatterMap map = ((MultiValueMap) run(3, new Pending(List.of(a, b, joined, plain)))).map;
        assertEquals(List.of(List.of(a, b), joined, plain), List.of(map.values[map.findInsertIndex(1)], map.values[map.findInsertIndex(new JoinedKey(2, "x"))], map.values[map.findInsertIndex(2)]));
        FrameRecomposer recomposer = new FrameRecomposer();
        List<Object> resumed = new ArrayList<>();
        // Kind 4 resumes the waiting continuation with Unit when there is work; once the state is
        // ShuttingDown it throws CancellationException instead.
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
        recomposer.state.setValue(RecomposerStatus.ShuttingDown);
        assertThrows(CancellationException.class, () -> run(4, recomposer));
        // Kind 2 dereferences its target, so a null target fails.
        assertThrows(NullPointerException.class, () -> run(2, null));
    }

    @Test
    public void shaderOnlyForRealSize() {
        ShaderBrush brush = new ShaderBrush();
        brush.shader = new LinearGradient(0, 0, 1, 1, 0, -1, Shader.TileMode.CLAMP);
        // The brush-and-long constructor returns the brush's current shader.
        assertSame(brush.shader, new TaskLambda(brush, 0L).invoke());
        MutableState size = new MutableState(new PackedSize(0x7FC000007FC00000L));
        ShaderBrushSpan span = new ShaderBrushSpan(brush, size);
        // Kind 6 reads the size state each time it runs: it gives null for the first packed size
        // and the shader once the size is 10 x 4.
        assertEquals(null, run(6, span));
        size.setValue(new PackedSize(0x4120000040800000L)); // 10 x 4
        assertSame(brush.shader, run(6, span));
    }

    @Test
    public void observerAndNodeKinds() {
        List<Object> seen = new ArrayList<>();
        ObservedScopeMap scopes = new ObservedScopeMap(seen::add);
        SnapshotStateObserver observer = new SnapshotStateObserver();
        observer.addMap(scopes);
        // The scope read state, so after changed marks it, kind 7 passes "scope" to the callback
        // as the first entry in seen.
        scopes.observe("scope", "state");
        observer.changed("state");
        run(7, observer);
        VectorPainter counter = new VectorPainter();
        run(9, counter);
        run(9, counter);
        // Two runs of kind 9 leave the count at 1.
        assertEquals(1, counter.invalidateCount.getIntValue());
        LayoutNodeInternals layout = new LayoutNodeInternals();
        layout.layoutDelegate.lookaheadPassDelegate = new LayoutNodeInternals.LookaheadPass();
        // Kind 14 marks child delegates dirty on both the measure pass and the lookahead pass set
        // here, as the last assertion checks.
        run(14, layout);
        // Kind 15 applies this block to the shared layer scope in NodeCoordinators; the outline
        // built there from size 42 is read back at the end.
        run(15, (kotlin.jvm.functions.Function1<ReusableGraphicsLayerScope, Unit>) scope -> {
            scope.shape = (size, direction, density) -> "outline " + size;
            scope.size = 42L;
            return Unit.INSTANCE;
        });
        ModifierNode node = new ModifierNode();
        node.cached = "old";
        // Kind 17 returns true, clears the cached value and marks measure and semantics invalid.
        assertEquals(true, run(17, node));
        OnPositionedDispatcher dispatcher = new OnPositionedDispatcher();
        dispatcher.pendingDispatch = "posted";
        // The callback records pendingDispatch at the moment it runs. The null expected in seen
        // shows that kind 18 clears it before calling back.
        dispatcher.callbacks.add(() -> seen.add(dispatcher.pendingDispatch));
        run(18, dispatcher);
        seen.add(NodeCoordinators.graphicsLayerScope.outline);
        assertEquals(java.util.Arrays.asList("scope", null, "outline 42"), seen);
        assertTrue(layout.layoutDelegate.measurePassDelegate.childDelegatesDirty && layout.layoutDelegate.lookaheadPassDelegate.childDelegatesDirty && node.cached == null && node.measureInvalid && node.semanticsInvalid);
    }
}
