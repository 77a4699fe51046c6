/*
 * Covers several unrelated MultiTypeHelper cases, each selected by the constructor's number or
 * argument. These include path building, insets on a composite handle, font loading state and
 * pointer snapshots. They also include copying map values, App Set ID failure handling, suspending
 * collection into a checked sink and profile install results. Each test builds its helper and
 * inputs directly and checks only what that case returns or changes.
 */
package app.fragments;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.Context;
import androidx.profileinstaller.ProfileInstallReceiver;
import app.core.MultiTypeHelper;
import composite.CompositeHandle;
import flow.FlowSink;
import holders.PairHolder;
import java.util.*;
import kotlin.coroutines.*;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import pointer.*;
import tasks.TaskResult;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import suspend.SuspendBlock;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHelperTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Packs two floats into one long, x in the high 32 bits and y in the low; y is masked so its
     * sign bits cannot spill into x. Sizes and offsets are compared in this packed form.
     */
    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Test
    public void pathNodesAndInsets() {
        MultiTypeHelper path = new MultiTypeHelper(18);
        path.appendMoveTo(1, 2);
        path.appendClosePath();
        assertEquals(List.of(new pathnodes.MoveNode(1, 2), pathnodes.CloseNode.INSTANCE), path.delegate);
        CompositeHandle box = new CompositeHandle(null, null, null, 0);
        box.setSize(pack(100, 50));
        MultiTypeHelper draw = new MultiTypeHelper(0, box);
        // Insets of 10 and 5 on each side take 20 and 10 off the 100 by 50 size, leaving 80 by 40,
        // and shift the origin by the left and top insets.
        draw.setBoundsOffset(10, 5, 10, 5);
        assertEquals(pack(80, 40), box.size());
        assertEquals(pack(10, 5), pack(box.translateX, box.translateY));
        // Insets of 50 and 40 total 90 across the box, which is now 80 wide, so the call throws.
        assertThrows(IllegalArgumentException.class, () -> draw.setBoundsOffset(50, 0, 40, 0));
    }

    @Test
    public void fontStateAndPointerSnapshots() {
        runtime.ObservableState state = new MultiTypeHelper(29).fontLoadedState();
        assertEquals(false, state.getValue());
        // Finishing the registry's load flips the state, but only once the main looper runs the
        // update.
        emoji.FontRegistry.get().finishLoading(true, null);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(true, state.getValue());
        MultiTypeHelper pointers = new MultiTypeHelper(21);
        // This first snapshot, down at time 100, is what the second one reports as its previous
        // values. Position 11 comes back as 12 because the mapper passed to buildSnapshot adds
        // one.
        snapshot(pointers, 100, true);
        PointerChangeEntry up = snapshot(pointers, 200, false);
        assertEquals(100, up.previousUptime());
        assertEquals(12, up.previousPosition());
        assertTrue(up.previousDown());
    }

    private static PointerChangeEntry snapshot(MultiTypeHelper pointers, long uptime, boolean down) {
        PointerSample sample = new PointerSample(7, uptime, 11, 1, down, 1, 1, List.of(), 0, 0);
        return (PointerChangeEntry) pointers.buildSnapshot(new PairHolder(List.of(sample), null), p -> p + 1).changes.values[0];
    }

    @Test
    public void valuesAndAppSetIds() {
        MultiTypeHelper data = new MultiTypeHelper(11);
        // Wrapped in a HashMap so a char array can be added later, since a Map.of map cannot be
        // changed.
        HashMap<String, Object> values = new HashMap<>(Map.of("ints", new int[] {1, 2}));
        data.putAllValues(values);
        // int arrays are stored as boxed Integer arrays.
        assertArrayEquals(new Integer[] {1, 2}, (Object[]) ((Map) data.delegate).get("ints"));
        values.put("chars", new char[] {'a'});
        // Once a char array is present, the whole call throws.
        assertThrows(IllegalArgumentException.class, () -> data.putAllValues(values));
        MultiTypeHelper ids = new MultiTypeHelper(0, new PairHolder(null, new CompositeHandle(app, null, null, 22)));
        // The status code selects the message: 43000 gives the internal-error text and 15 the
        // timeout text.
        assertTrue(failure(ids, 43000).contains("due to an internal error"));
        assertTrue(failure(ids, 15).contains("timed out"));
        assertNull(failure(ids, 43001)); // the fallback succeeds
    }

    private static String failure(MultiTypeHelper ids, int status) {
        TaskResult task = new TaskResult();
        task.setException(new apierrors.ServiceException(new com.google.android.gms.common.api.Status(status)));
        Exception e = ((TaskResult) ids.handleAppSetIdResult(task)).getException();
        return e == null ? null : e.getMessage();
    }

    @Test
    public void collectsIntoASafeSink() throws Exception {
        List<Object> seen = new ArrayList<>();
        Emitter block = new Emitter();
        CoroutineContext none = EmptyCoroutineContext.INSTANCE;
        // runBlocking drives the collection on the current thread, and the block emits "a" while
        // the sink is live.
        BuildersKt.runBlocking(none, (s, c) -> new MultiTypeHelper(block).collectSuspending((v, k) -> seen.add(v), (Continuation) c));
        assertEquals(List.of("a"), seen);
        // Emitting into the captured sink after collection has returned throws, so the sink cannot
        // be used outside its collect.
        assertThrows(IllegalStateException.class, () -> BuildersKt.runBlocking(none, (s, c) -> block.sink.emit("b", c)));
    }

    // Shaped like a compiled suspend lambda.
    static final class Emitter extends SuspendBlock implements Function2<Object, Object, Object> {
        /**
         * Keeps the sink handed to invoke, so the test can try it again after collection ends.
         */
        FlowSink sink;
        Emitter() { super(2, null); }
        public Continuation create(Object v, Continuation c) { return this; }
        public Object invokeSuspend(Object r) { return null; }
        public Object invoke(Object v, Object c) { return (sink = (FlowSink) v).emit("a", (Continuation) c); }
    }

    @Test
    public void installResults() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // Gives the receiver a pending result, so the code that onInstallResult writes can be read
        // back.
        receiver.setPendingResult(org.robolectric.util.ReflectionHelpers.callStaticMethod(ShadowBroadcastPendingResult.class,
                "create", from(int.class, 0), from(String.class, null), from(android.os.Bundle.class, null), from(boolean.class, true)));
        // Result 7 becomes the receiver's result code and is logged under the ProfileInstaller tag
        // by its constant name.
        new MultiTypeHelper(0, receiver).onInstallResult(7, null);
        assertEquals(7, receiver.getResultCode());
        assertEquals("RESULT_IO_EXCEPTION", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
    }
}
