// Stand-in for Compose's Updater.set and LaunchedEffect calls.
package runtime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import compose.ComposerDefaults;

public final class Effects {
    /** Sets a node property when inserting or when it differs from the remembered one. */
    public static void set(ComposerImpl composer, Function2 setter, Object value) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** LaunchedEffect(key). */
    public static void launchedEffect(ComposerImpl composer, Function2 block, Object key) {
        launch(composer, block, key);
    }

    /** LaunchedEffect(key1, key2). */
    public static void launchedEffect(Object key1, Object key2, Function2 block, ComposerImpl composer) {
        launch(composer, block, key1, key2);
    }

    private static void launch(ComposerImpl composer, Function2 block, Object... keys) {
        composer.startGroup(1036442245);
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object job = composer.rememberedValue();
        if (changed || job == ComposerDefaults.EMPTY) {
            if (job instanceof Job) {
                ((Job) job).cancel((java.util.concurrent.CancellationException) null);
            }
            // Launches while composing and cancels the old job here; Compose's LaunchedEffect
            // launches only once the composition is applied and cancels its job when it leaves.
            composer.updateRememberedValue(BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
        }
        composer.endGroup(false);
    }
}
