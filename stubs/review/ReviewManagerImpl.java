// Stand-in for Play review's service client: it reaches the review service only when the Play Store is installed.
package review;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.PlayLogger;

import service.ServiceBridge;

public final class ReviewManagerImpl {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");
    public final String packageName;
    public final ServiceBridge bridge;

    public ReviewManagerImpl(Context context) {
        packageName = context.getPackageName();
        bridge = playStoreInstalled(context) ? new ServiceBridge(LOGGER) : null;
    }

    static boolean playStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
