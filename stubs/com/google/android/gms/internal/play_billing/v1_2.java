// Stand-in for the builder of Play Billing's connection-detail log message (w1_2).
package com.google.android.gms.internal.play_billing;

public final class v1_2 extends o0_2 {
    v1_2() {
        super(new w1_2());
    }

    public void d(boolean retried) {
        ((w1_2) m).retried = retried;
    }

    public void e(int attempts) {
        ((w1_2) m).attempts = attempts;
    }
}
