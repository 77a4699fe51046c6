// Stand-in for Play Billing's result log message: the response code.
package com.google.android.gms.internal.play_billing;

public final class d1_2 {
    public int responseCode;

    public static o0_2 s() {
        return new o0_2(new d1_2());
    }

    public static void r(d1_2 message, int responseCode) {
        message.responseCode = responseCode;
    }
}
