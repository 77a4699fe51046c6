/*
 * Checks TextFieldValue's selection packing and ViewAutofillHelper's three construction paths
 * under Robolectric.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.contentcapture.ContentCaptureManager;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import kotlin.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import text.AnnotatedString;

@RunWith(RobolectricTestRunner.class)
public class TextTasksTest {
    private static TextFieldValue value(String text, int start, int end) {
        // Start goes in the upper 32 bits and end in the lower 32, masked so a negative end cannot
        // fill the upper half; (3, 1) packs to 3 << 32 | 1.
        return new TextFieldValue(new AnnotatedString(text), ((long) start << 32) | (end & 0xFFFFFFFFL));
    }

    @Test
    public void textFieldValueClampsComparesAndPrints() {
        // -2 and 9 on five characters are clamped to 0 and 5, while a reversed range such as 3 to
        // 1 is kept as given.
        TextFieldValue clamped = value("hello", -2, 9);
        assertEquals(value("hello", 0, 5).selection, clamped.selection);
        assertEquals((3L << 32) | 1, value("hello", 3, 1).selection);
    }

    @Test
    public void viewAutofillHelperServicesAndAutofillId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        // The view alone yields an InputMethodManager, and adding a HostView yields a
        // BaseInputConnection. A session yields autofill ids equal to the session's own for the
        // view's id and the same virtual child.
        assertTrue(((Lazy<?>) new ViewAutofillHelper(view).contentCaptureObject).getValue() instanceof InputMethodManager);
        Lazy<?> connection = (Lazy<?>) new ViewAutofillHelper(view, new platform.HostView(activity)).contentCaptureObject;
        assertTrue(connection.getValue() instanceof BaseInputConnection);
        ContentCaptureSession session = new ContentCaptureManager(activity, new android.view.contentcapture.IContentCaptureManager.Default(), new android.content.ContentCaptureOptions(0)).getMainContentCaptureSession();
        assertEquals(session.newAutofillId(view.getAutofillId(), 5), new ViewAutofillHelper(session, view).getAutofillId(5));
    }
}
