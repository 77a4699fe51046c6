// Stand-in for Play review's ReviewInfo contents: the dialog's confirmation intent, or no-op when no dialog is shown.
package review;

import android.app.PendingIntent;

public final class ReviewDataImpl extends ReviewData {
    public final PendingIntent confirmationIntent;
    public final boolean isNoOp;

    public ReviewDataImpl(PendingIntent confirmationIntent, boolean isNoOp) {
        this.confirmationIntent = confirmationIntent;
        this.isNoOp = isNoOp;
    }
}
