// Stand-in for protobuf-lite's message builder in Play Billing's logging: m is the message being built.
package com.google.android.gms.internal.play_billing;

public class o0_2 {
    public final Object m;

    public o0_2(Object m) {
        this.m = m;
    }

    /** The real builder copies its message before a write; the stand-in writes in place. */
    public void c() {
    }

    public Object a() {
        return m;
    }
}
