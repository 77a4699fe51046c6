// Stand-in for Play Billing's array-backed immutable list; p is the empty one.
package com.google.android.gms.internal.play_billing;

public final class u_2 extends q_2 {
    public static final u_2 p = new u_2(new Object[0]);

    u_2(Object[] items) {
        super(items);
    }
}
