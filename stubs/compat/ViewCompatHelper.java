// Stand-in for androidx.core's ViewCompat.getAutofillId.
package compat;

import android.os.Build;
import android.view.View;

import autofill.AutofillIdHolder;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** The view's autofill id, or null before API 26 where views have none. */
    public static AutofillIdHolder getAutofillId(View view) {
        return Build.VERSION.SDK_INT >= 26 ? new AutofillIdHolder(view.getAutofillId()) : null;
    }
}
