// Stand-in for a shared helper class: e is a hashCode step, l sets a node's composite key hash.
package com.google.android.gms.internal.play_billing;

import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;

public final class c1_2 {
    public static int e(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static void l(int key, ComposerImpl composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(key));
        composer.apply(Integer.valueOf(value), setter);
    }
}
