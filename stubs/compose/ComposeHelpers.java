// Stand-in for Compose's Updater/changed-flag helpers and an activity's setContent; prints and clicks the screen.
package compose;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScopeKt;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;
import runtime.Effects;

public final class ComposeHelpers {
    private static final WeakHashMap<Activity, runtime.Composer> SCREENS = new WeakHashMap<>();

    public static void update(ComposerImpl composer, nodes.NodeSetter setter, Object value) {
        Effects.set(composer, setter, value);
    }

    /** Compose's updateChangedFlags: turns "same" bits into "changed" where both are set. */
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~0x36db6db6) | low | (high >> 1) | ((low << 1) & high);
    }

    /** Composes content as the activity's screen. */
    public static void setContent(Activity activity, Function2 content) {
        runtime.Composer composer = new runtime.Composer(activity);
        SCREENS.put(activity, composer);
        if (activity instanceof LifecycleOwner) {
            // The composition's effects end with the activity.
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    CoroutineScopeKt.cancel(composer.scope, null);
                }
            });
        }
        composer.setContent(content);
    }

    /** The screen as indented text, one node a line, after any pending recomposition. */
    public static String screen(Activity activity) {
        runtime.Composer composer = SCREENS.get(activity);
        if (composer == null) {
            return "";
        }
        composer.recompose();
        StringBuilder out = new StringBuilder();
        for (nodes.UiNode node : composer.root.children) {
            node.print(out, 0);
        }
        return out.toString();
    }

    /** Clicks the first enabled node labelled so; false when there is none. */
    public static boolean click(Activity activity, String label) {
        runtime.Composer composer = SCREENS.get(activity);
        return composer != null && composer.root.click(label);
    }
}
