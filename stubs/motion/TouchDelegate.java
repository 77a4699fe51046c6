// Stand-in for Compose's interop touch dispatch: motion events go to the hosted android View.
package motion;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDelegate {
    public final View view;

    public TouchDelegate(View view) {
        this.view = view;
    }

    public boolean dispatch(MotionEvent event) {
        return view.dispatchTouchEvent(event);
    }
}
