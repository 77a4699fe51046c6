// Stand-in for Play Billing's log and bundle helpers; an instance is the client's event logger.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import billing.BillingOutcome;
import billing.BillingOutcomes;

public final class t_2 {
    public static void b(Bundle extras, String libraryVersion, String sessionId, long flags) {
        extras.putString("playBillingLibraryVersion", libraryVersion);
        extras.putString("billingClientSessionId", sessionId);
    }

    public static void g(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, message);
        }
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The billing result an activity result carries ("RESPONSE_CODE", "DEBUG_MESSAGE"). */
    public static BillingOutcome e(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            h(tag, "Got null intent!");
            return BillingOutcomes.FAILED;
        }
        return new BillingOutcome(extras.getInt("RESPONSE_CODE", 0), extras.getString("DEBUG_MESSAGE", ""));
    }

    /** Records one billing log event. */
    public void log(Object event) {
        Log.d("BillingLogger", String.valueOf(event));
    }
}
