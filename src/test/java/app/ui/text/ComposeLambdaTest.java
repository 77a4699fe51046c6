/*
 * Exercises ComposeLambda, whose kind number picks the operation invoke performs on its target and
 * argument, mostly through run. Drawing kinds are checked on Recorder, a canvas that writes each
 * draw call as a string, inside a DrawContext of 100 by 40. Other tests set up recomposers,
 * snapshot readers, drag and drop nodes, layer properties and node coordinators by hand and check
 * the fields each kind changes. A constructor taking a delegate, an event and a holder builds the
 * drag and drop visitor.
 */
package app.ui.text;

import static org.junit.Assert.*;

import android.graphics.*;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import cache.DrawRequest;
import draganddrop.DragAndDropEvent;
import drawing.DrawDelegate;
import drawscope.DrawContext;
import geometry.RoundRect;
import graphics.*;
import java.util.*;
import kotlinx.coroutines.JobKt;
import layer.LayerPainter;
import node.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import runtime.*;
import semantics.*;
import snapshots.*;
import kotlin.jvm.internal.Ref.ObjectRef;

@RunWith(RobolectricTestRunner.class)
public class ComposeLambdaTest {
    private static Object run(int kind, Object target, Object arg) {
        return new ComposeLambda(kind, target).invoke(arg);
    }

    /**
     * The overrides record instead of drawing; the bitmap gives the canvas a surface for the calls
     * not overridden.
     */
    static final class Recorder extends Canvas {
        final List<String> calls = new ArrayList<>();

        Recorder() {
            super(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        }

        public void drawRect(float l, float t, float r, float b, Paint p) {
            calls.add("rect " + l + "," + t + "," + r + "," + b + " " + p.getStyle() + " " + p.getStrokeWidth());
        }

        public void drawRoundRect(float l, float t, float r, float b, float rx, float ry, Paint p) {
            calls.add("round " + l + "," + t + "," + r + "," + b + " r" + rx);
        }

        public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint p) {
            calls.add("image " + dst.width() + "x" + dst.height());
        }
    }

    private static DrawContext scope(Recorder canvas) {
        DrawContext scope = new DrawContext();
        scope.canvasState.canvas.canvas = canvas;
        // The draw size is 100 by 40, and the content callback marks where the node's content
        // falls among the recorded calls.
        scope.canvasState.size = DrawContext.pack(100, 40);
        scope.content = () -> canvas.calls.add("content");
        return scope;
    }

    private static List<String> border(float width, graphics.Outline outline) {
        // The shape lambda ignores size, direction and density and returns the given outline. Kind
        // 15 at density 2 and size 100 by 40 yields the delegate whose block is drawn into a fresh
        // Recorder.
        painting.PainterNode node = new painting.PainterNode(width, new ShadowSpec(ColorValue.BLACK), (size, dir, d) -> outline);
        DrawDelegate result = (DrawDelegate) run(15, node, new DrawRequest(2.0F, DrawContext.pack(100, 40)));
        Recorder canvas = new Recorder();
        result.block.invoke(scope(canvas));
        return canvas.calls;
    }

    @Test
    public void kind15BordersEachOutlineKind() {
        geometry.Rect whole = new geometry.Rect(0, 0, 100, 40);
        // 2 dp at density 2: a 4 px stroke inset by half; 0: a hairline; below 0: only the content
        assertEquals(List.of("content", "rect 2.0,2.0,98.0,38.0 STROKE 4.0"), border(2, new RectOutline(whole)));
        // A width of 0 gives a 1 px stroke inset by 0.5: 0.5 to 99.5 across and 0.5 to 39.5 down.
        assertEquals(List.of("content", "rect 0.5,0.5,99.5,39.5 STROKE 1.0"), border(0, new RectOutline(whole)));
        assertEquals(List.of("content"), border(-1, new RectOutline(whole)));
        long radius = DrawContext.pack(8, 8);
        RoundRect round = new RoundRect(0, 0, 100, 40, radius, radius, radius, radius);
        // The 8 px corner radius shrinks by the 2 px inset to 6.
        assertEquals("round 2.0,2.0,98.0,38.0 r6.0", border(2, new RoundedRectOutline(round)).get(1));
        PathBuilder path = new PathBuilder();
        path.path.addRect(10, 10, 60, 40, Path.Direction.CW);
        // The path's bounds, 10 to 60 by 10 to 40, make a 50 by 30 image.
        assertEquals(List.of("content", "image 50x30"), border(2, new GenericOutline(path)));
        // The cached image is kept while it holds the outline's bounds, whatever the draw size.
        GenericOutline[] outline = new GenericOutline[1];
        painting.PainterNode node = new painting.PainterNode(2, new ShadowSpec(ColorValue.BLACK), (size, dir, d) -> outline[0]);
        List<ImageHint> images = new ArrayList<>();
        // The bounds repeat, then match the draw size, then exceed it. The repeat reuses the same
        // image, and the last image is 120 by 60, sized by the outline rather than the 100 by 40
        // draw size.
        for (float[] r : new float[][] {{10, 10, 60, 40}, {10, 10, 60, 40}, {0, 0, 100, 40}, {0, 0, 120, 60}}) {
            PathBuilder bounds = new PathBuilder();
            bounds.path.addRect(r[0], r[1], r[2], r[3], Path.Direction.CW);
            outline[0] = new GenericOutline(bounds);
            run(15, node, new DrawRequest(2.0F, DrawContext.pack(100, 40)));
            images.add(node.cache.image);
        }
        assertSame(images.get(0), images.get(1));
        assertEquals(List.of(120, 60), List.of(images.get(3).bitmap.getWidth(), images.get(3).bitmap.getHeight()));
    }

    @Test
    public void kinds8And9SetMutationBitsOnlyForChanges() {
        LayerProperties properties = new LayerProperties();
        properties.density = unit.Density.of(2.5F);
        // Elevation 4 at density 2.5 becomes 10 px, and bit 32 records that change.
        run(8, new ShadowGraphicsLayerElement(4, null, false, ColorValue.BLACK, ColorValue.BLACK), properties);
        assertEquals(10.0F, properties.shadowElevation, 0.0F);
        assertEquals(32, properties.mutatedFields);
        properties.mutatedFields = 0;
        LayerScope scope = new LayerScope();
        scope.scaleX = 2;
        scope.alpha = 0.5F;
        scope.shadowElevation = 10;
        scope.clip = true;
        run(9, scope, properties);
        // scaleX, alpha and clip change and set bits 1, 4 and 16384. shadowElevation is 10, as
        // already stored, so bit 32 stays clear.
        assertEquals(1 | 4 | 16384, properties.mutatedFields);
    }

    @Test
    public void kind4HandsOutIncreasingSnapshotIds() {
        SnapshotRequest invalid = new SnapshotRequest(Set.of());
        // Two calls with the same request give consecutive ids.
        long first = ((SnapshotWrapper) run(4, null, invalid)).id;
        assertEquals(first + 1, ((SnapshotWrapper) run(4, null, invalid)).id);
    }

    @Test
    public void kinds1And2ShutDownAndInvalidate() {
        Recomposer recomposer = new Recomposer();
        kotlinx.coroutines.Job runner = JobKt.Job(null);
        recomposer.runnerJob = new coroutines.Job(runner);
        Throwable cause = new IllegalStateException("effect failed");
        // Kind 1 cancels the runner job, moves the state to ShutDown and stores the cause as
        // given.
        run(1, recomposer, cause);
        assertTrue(runner.isCancelled());
        assertEquals(RecomposerState.ShutDown, recomposer.state.flow.getValue());
        assertSame(cause, recomposer.closeCause);
        Composer composer = new Composer(null);
        compose.MutableValue state = new compose.MutableValue("a");
        int[] runs = {0};
        composer.setContent((c, changed) -> "" + state.getValue() + runs[0]++);
        // Composition runs the content once; kind 2 on the state invalidates it, and idling the
        // main looper runs the second pass.
        run(2, new ScopeInvalidator(), state);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, runs[0]);
    }

    @Test
    public void kind5RecordsReadsPerScope() {
        ReaderRegistry registry = new ReaderRegistry();
        ReaderRecord record = new ReaderRecord();
        record.reader = "scope";
        record.readerId = 7;
        registry.currentRecord = record;
        // Kind 5 stores the reader's id under reader and value and adds the reader to the value's
        // scope set; with no current record it throws.
        run(5, registry, "state");
        assertEquals(Integer.valueOf(7), record.table.get("scope").get("state"));
        assertEquals(Set.of("scope"), record.scopesByValue.get("state"));
        registry.currentRecord = null;
        assertThrows(NullPointerException.class, () -> run(5, registry, "state"));
    }

    @Test
    public void kinds6And7WalkDragAndDropNodes() {
        DragAndDropEvent root = new DragAndDropEvent(), child = new DragAndDropEvent();
        DragAndDropEvent inner = new DragAndDropEvent(), detached = new DragAndDropEvent();
        root.dropTarget = child;
        // A root that already has a drop target makes kind 6 throw IllegalStateException, while a
        // detached node is skipped along with its subtree.
        assertThrows(IllegalStateException.class, () -> run(6, new ObjectRef(), root));
        detached.isAttached = false;
        assertEquals(TraversalResult.SkipSubtreeAndContinueTraversal, run(6, new ObjectRef(), detached));
        child.children.addAll(List.of(inner, detached));
        inner.dropTarget = new DragAndDropEvent();
        detached.dropTarget = inner;
        // Kind 7 walks from root and clears its drop target, while the detached node keeps its
        // own.
        run(7, null, root);
        assertNull(root.dropTarget);
        assertSame(inner, detached.dropTarget);
        // Kind 6 from the session's start: the callback gets the start event, and one accepting
        // node marks the session handled.
        ObjectRef handled = new ObjectRef();
        DragAndDropEvent start = new DragAndDropEvent(), accepting = new DragAndDropEvent();
        List<Object> seen = new ArrayList<>();
        // The callback records each event it gets and returns accepting on its second call. So
        // child gets accepting as its target and handled turns true, while root, visited first,
        // leaves handled false.
        ComposeLambda visitor = new ComposeLambda(new DrawDelegate(null, e -> seen.add(e) && seen.size() == 2 ? accepting : null), start, handled);
        assertEquals(TraversalResult.ContinueTraversal, visitor.invoke(root));
        assertEquals(Boolean.FALSE, handled.element);
        visitor.invoke(child);
        visitor.invoke(inner);
        assertSame(accepting, child.dropTarget);
        assertNull(inner.dropTarget);
        assertEquals(Boolean.TRUE, handled.element);
        // Each of the three calls got the session's start event rather than the visited node.
        assertEquals(List.of(start, start, start), seen);
    }

    @Test
    public void kinds10And22DrawTheLayerClippedThenRestore() {
        Recorder canvas = new Recorder();
        DrawContext scope = scope(canvas);
        LayerPainter layer = new LayerPainter();
        layer.outlinePath = new PathBuilder();
        layer.clip = layer.clipToPath = true;
        platform.NodeHost host = new platform.NodeHost();
        List<Object> drawn = new ArrayList<>();
        host.drawBlock = (c, l) -> drawn.add(l);
        // The content shrinks the render size to 0 and then draws the host through kind 22.
        layer.content = s -> {
            ((DrawContext) s).getRenderScope().setSize(0);
            return run(22, host, s);
        };
        int saves = canvas.getSaveCount();
        // Kind 10 draws the layer clipped to its path. Afterwards the host has drawn it once, the
        // scope size is back to 100 by 40, and the canvas save count is back where it started.
        run(10, layer, scope);
        assertEquals(List.of(layer), drawn);
        assertEquals(DrawContext.pack(100, 40), scope.getSize());
        assertEquals(saves, canvas.getSaveCount());
    }

    @Test
    public void kind17AddsAlignmentLinesUpToTheOwner() {
        SemanticsKey first = new SemanticsKey(true, true), last = new SemanticsKey(true, false);
        NodeCoordinator owner = new NodeCoordinator(null, 0, 0);
        NodeCoordinator wrapper = new NodeCoordinator(owner, 0, 5);
        NodeCoordinator inner = new NodeCoordinator(wrapper, 0, 3);
        inner.lines.put(first, 10);
        wrapper.lines.put(last, 20);
        LayoutNode child = new LayoutNode(inner);
        LayoutNodeCounter counter = new LayoutNodeCounter(new LayoutNode(owner));
        // Nothing is added while the child is unplaced. Once placed, each line adds the offsets
        // from its coordinator up to the owner, not counting the owner: first is 10 + 3 + 5 = 18
        // and last is 20 + 5 = 25.
        run(17, counter, child);
        assertTrue(counter.lines.isEmpty());
        child.placed = true;
        run(17, counter, child);
        assertEquals(Map.of(first, 18, last, 25), counter.lines);
    }

    @Test
    public void valueKindsSetTheirTargets() {
        int[] resets = {0};
        run(16, new painting.ResettingNode(false, () -> resets[0]++), new geometry.Size(0));
        run(16, new painting.ResettingNode(true, () -> resets[0]++), new geometry.Size(0));
        // Of the two nodes run with kind 16, just one calls its reset.
        assertEquals(1, resets[0]);
        SemanticsOwner owner = new SemanticsOwner();
        // Kind 14 makes the owner the parent of the child in the list.
        run(14, new ArrayList<>(List.of(new SemanticsChild())), owner);
        assertSame(owner, owner.children.get(0).parent);
    }
}
