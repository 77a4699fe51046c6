// Stand-in for Compose's Composer under readable names; the same object as runtime.ComposerImpl and runtime.Composer.
package compose;

import android.app.Activity;

import runtime.ComposerImpl;

public class UiComposer extends ComposerImpl {
    public UiComposer(Activity activity) {
        super(activity);
    }
}
