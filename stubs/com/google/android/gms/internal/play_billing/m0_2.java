// Stand-in for a shared helper class: Kotlin's coerceIn, lazy and listOf, a corner-radius shrink, and an icon cache.
package com.google.android.gms.internal.play_billing;

import vector.ImageVector;

public final class m0_2 {
    /** Cache of the AutoMirrored.Filled.VolumeUp vector. */
    public static ImageVector a;

    public static float d(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static <T> kotlin.Lazy<T> l(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static <T> java.util.List<T> n(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Shrinks a packed corner radius (x high, y low float bits) by value, not below 0. */
    public static long u(float value, long radius) {
        float x = Math.max(0, Float.intBitsToFloat((int) (radius >> 32)) - value);
        float y = Math.max(0, Float.intBitsToFloat((int) radius) - value);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
