// Stand-in for Compose's Updater.set and LaunchedEffect calls.
package C;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    /** Sets a node property when inserting or when it differs from the remembered one. */
    public static void n(q_2 composer, Function2 setter, Object value) {
        if (composer.N_3 || !Intrinsics.areEqual(composer.I(), value)) {
            composer.c0(value);
            composer.apply(value, setter);
        }
    }

    /** LaunchedEffect(key). */
    public static void d(q_2 composer, Function2 block, Object key) {
        launch(composer, block, key);
    }

    /** LaunchedEffect(key1, key2). */
    public static void e(Object key1, Object key2, Function2 block, q_2 composer) {
        launch(composer, block, key1, key2);
    }

    private static void launch(q_2 composer, Function2 block, Object... keys) {
        composer.T(1036442245);
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.i(key);
        }
        Object job = composer.I();
        if (changed || job == k_2.a) {
            if (job instanceof Job) {
                ((Job) job).cancel((java.util.concurrent.CancellationException) null);
            }
            composer.c0(BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
        }
        composer.q(false);
    }
}
