package compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the screen rests on: $default masks, remember across recomposition, state writes rerun their reader. */
@RunWith(RobolectricTestRunner.class)
public class ComposeStandInTest {
    private final MutableValue word = new MutableValue("one");
    private final MutableInt count = new MutableInt(0);
    private final List<Object> remembered = new ArrayList<>();
    private int rootRuns, bodyRuns, effectStarts;

    private static K.e label(String text) {
        return K.k_2.c(text.hashCode(), (C3.e) (c, changed) -> {
            material.Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (C.q_2) c, 0, 0, 131070);
            return q3.l_2.a;
        });
    }

    private Object body(Object c, Object changed) {
        C.q_2 composer = (C.q_2) c;
        bodyRuns++;
        composer.T(5);
        Object value = composer.I();
        if (value == C.k_2.a) {
            value = new Object();
            composer.c0(value);
        }
        composer.q(false);
        remembered.add(value);
        String text = word.getValue() + " " + count.getIntValue();
        material.Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        C.b_2.d(composer, (scope, continuation) -> ++effectStarts, word.getValue());
        return q3.l_2.a;
    }

    private Object root(Object c, Object changed) {
        C.q_2 composer = (C.q_2) c;
        rootRuns++;
        C3.a_2 onClick = () -> {
            word.setValue("two");
            return q3.l_2.a;
        };
        // enabled=false with bit 2 set takes the default (enabled); without it the button is disabled
        z.A_2.a(onClick, null, false, null, null, null, null, label("Go"), composer, 0, 4);
        z.A_2.a(onClick, null, false, null, null, null, null, label("Off"), composer, 0, 0);
        K.k_2.d(3, (C3.e) this::body, composer).d(composer, 0);
        return q3.l_2.a;
    }

    @Test
    public void stateWriteRerunsOnlyItsReaderAndKeepsRememberedSlots() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHelpers.setContent(activity, this::root);
        shadowOf(Looper.getMainLooper()).idle();
        String screen = ComposeHelpers.screen(activity);
        assertTrue(screen, screen.contains("Button \"Go\" enabled\n"));
        assertTrue(screen, screen.contains("Button \"Off\" disabled\n"));
        assertTrue(screen, screen.contains("Text \"one 0\"\n"));
        assertEquals(1, effectStarts);

        assertFalse(ComposeHelpers.click(activity, "Off"));
        assertTrue(ComposeHelpers.click(activity, "Go"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ComposeHelpers.screen(activity).contains("Text \"two 0\"\n"));
        assertEquals(1, rootRuns);
        assertEquals(2, bodyRuns);
        assertSame(remembered.get(0), remembered.get(1));
        assertEquals(2, effectStarts);

        count.setIntValue(1);
        word.setValue("two");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ComposeHelpers.screen(activity).contains("Text \"two 1\"\n"));
        assertEquals(3, bodyRuns);
        assertSame(remembered.get(0), remembered.get(2));
        assertEquals(2, effectStarts);
    }
}
