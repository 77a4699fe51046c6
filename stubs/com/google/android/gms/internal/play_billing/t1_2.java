// Stand-in for Play Billing's setup log message: its result and start time.
package com.google.android.gms.internal.play_billing;

public final class t1_2 {
    public d1_2 result;
    public long startTimeMillis;

    public static o0_2 p() {
        return new o0_2(new t1_2());
    }

    public static void n(t1_2 message, d1_2 result) {
        message.result = result;
    }

    public static void o(t1_2 message, long startTimeMillis) {
        message.startTimeMillis = startTimeMillis;
    }
}
