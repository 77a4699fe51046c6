// Stand-in for Compose's Composer under its runtime name; the one composer class that is instantiated.
package runtime;

import android.app.Activity;

public class Composer extends compose.UiComposer {
    public Composer(Activity activity) {
        super(activity);
    }

    public boolean getSkipping() {
        return isSkipping();
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }
}
