/*
 * Covers two dialog flows. In the first, ProxyBillingActivityV2 receives an activity result and
 * passes its RESPONSE_CODE to the ResultReceiver it was started with, then finishes. In the
 * second, BillingListener case 7 takes a completed review request and starts the Play Core wrapper
 * activity. Only when that activity's receiver reports back is pref_review_requested written to
 * TunerPrefs.
 */
package app.billing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;

import app.tuner.BillingListener;
import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import review.ReviewDataImpl;
import tasks.PendingTask;

/** The billing dialog's result path and the review dialog's launch. */
@RunWith(RobolectricTestRunner.class)
public class BillingDialogsTest {
    @Test
    public void billingDialogResultReachesTheReceiverAndFinishes() {
        // Starts at -99, so an unchanged value would show the receiver never ran.
        int[] got = {-99};
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                got[0] = code;
            }
        };
        // The receiver rides in the start intent under the extra key the proxy reads back when its
        // result arrives.
        Intent start = new Intent().putExtra("alternative_billing_only_dialog_result_receiver", receiver);
        ProxyBillingActivityV2 proxy = Robolectric.buildActivity(ProxyBillingActivityV2.class, start).create().get();
        // The result code is RESULT_CANCELED, but the value forwarded to the receiver is the
        // RESPONSE_CODE extra, 1.
        shadowOf(proxy).callOnActivityResult(0, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
        assertEquals(1, got[0]);
        assertTrue(ShadowLog.getLogsForTag("ProxyBillingActivityV2").get(0).msg.endsWith("responseCode: 1"));
        assertTrue(proxy.isFinishing());
    }

    @Test
    public void reviewDialogLaunchesAndItsEndMarksTheReviewRequested() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty intent is enough, as the test only checks that this same PendingIntent reaches
        // the launched activity.
        PendingIntent confirm = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        PendingTask request = new PendingTask();
        request.setResult(new ReviewDataImpl(confirm, false));
        new BillingListener(activity, 7).onComplete(request);

        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), shown.getComponent().getClassName());
        assertSame(confirm, shown.getParcelableExtra("confirmation_intent"));
        // Launching alone leaves the flag unset; it is written only after the dialog's receiver
        // reports back.
        assertFalse(activity.getSharedPreferences("TunerPrefs", 0).getBoolean("pref_review_requested", false));
        ((ResultReceiver) shown.getParcelableExtra("result_receiver")).send(-1, null);
        // Idling runs whatever the send posted to the main looper before the flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSharedPreferences("TunerPrefs", 0).getBoolean("pref_review_requested", false));
    }
}
