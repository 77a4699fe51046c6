// Stand-in for Play Billing's API-success log message: the event type and the connection detail.
package com.google.android.gms.internal.play_billing;

public final class a1_2 {
    public int eventType;
    public w1_2 detail;

    public static o0_2 s() {
        return new o0_2(new a1_2());
    }

    public static void r(a1_2 message, int eventType) {
        message.eventType = eventType;
    }

    public static void q(a1_2 message, w1_2 detail) {
        message.detail = detail;
    }

    @Override
    public String toString() {
        return "API success: event " + eventType + (detail != null ? ", attempts " + detail.attempts : "");
    }
}
