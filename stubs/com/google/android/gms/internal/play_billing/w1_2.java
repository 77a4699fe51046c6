// Stand-in for Play Billing's connection-detail log message: retried, attempt count, start time.
package com.google.android.gms.internal.play_billing;

public final class w1_2 {
    public boolean retried;
    public int attempts;
    public long startTimeMillis;

    public static v1_2 r() {
        return new v1_2();
    }

    public static void p(w1_2 message, long startTimeMillis) {
        message.startTimeMillis = startTimeMillis;
    }
}
