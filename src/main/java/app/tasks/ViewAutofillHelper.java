/*
 * Pairs a View with a content-capture object and derives autofill ids for virtual children of that
 * view. One constructor takes a ContentCaptureSession directly; the other two store whatever
 * m0_2.l returns for a TaskLambda bound to this helper. getAutofillId builds an id only on Android
 * 10 and later and returns null below.
 */
package app.tasks;

import android.graphics.Matrix;
import android.os.Build;
import android.view.Choreographer;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.CursorAnchorInfo;

import autofill.AutofillIdHolder;

import capture.ContentCaptureHelper;

import com.google.android.gms.internal.play_billing.m0_2;

import compat.ViewCompatHelper;

import java.util.ArrayList;
import java.util.Objects;

import platform.HostView;

import text.AnnotatedString;
import text.TextRange;
import input.TextInputView;

public final class ViewAutofillHelper implements TextInputView {

    /**
     * Cast to ContentCaptureSession in getAutofillId on Android 10 and later, so it must hold one
     * there or the cast throws ClassCastException.
     */
    public final Object contentCaptureObject;

    public final View view;

    public ViewAutofillHelper(ContentCaptureSession contentCaptureSession, View view) {

        this.contentCaptureObject = contentCaptureSession;
        this.view = view;
    }

    public ViewAutofillHelper(View view, HostView viewPositionManager) {
        // Creates a separate helper that is not kept.
        new ViewAutofillHelper(view);
        Choreographer.getInstance();
        this.view = view;
        long selection = TextRange.ZERO;
        new TextFieldValue(new AnnotatedString(""), selection);

        int imeOptions = ImeSettings.DEFAULT_OPTIONS;
        new ArrayList();
        // Uses TaskLambda kind 1, where the single-view constructor uses kind 0.
        this.contentCaptureObject = m0_2.l(new TaskLambda(1,this));

        new CursorAnchorInfo.Builder();
        new Matrix();
    }


    public ViewAutofillHelper(View view) {
        this.view = view;
        contentCaptureObject = m0_2.l(new TaskLambda(0,this));

    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Combines the view's own autofill id with virtualId through ContentCaptureHelper;
     * requireNonNull throws NullPointerException if ViewCompatHelper returns no holder.
     */
    public AutofillId getAutofillId(long virtualId) {
        ContentCaptureSession contentCaptureSession;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentCaptureSession = (ContentCaptureSession) this.contentCaptureObject;
            View view = this.view;
            AutofillIdHolder idHolder = ViewCompatHelper.getAutofillId(view);
            Objects.requireNonNull(idHolder);
            AutofillId savedId = (AutofillId) idHolder.wrappedId;

            return ContentCaptureHelper.newAutofillId(contentCaptureSession, savedId, virtualId);
        }
        return null;
    }
}
