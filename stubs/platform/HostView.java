// Stand-in for Compose's host view (AndroidComposeView): a plain android View.
package platform;

import android.content.Context;
import android.view.View;

public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
