// Stand-in for the android Context an AndroidView factory receives.
package runtime;

import android.content.Context;

public final class ComposeContext {
    public final Context context;

    public ComposeContext(Context context) {
        this.context = context;
    }
}
