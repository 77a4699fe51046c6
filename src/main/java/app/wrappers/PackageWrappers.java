package app.wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

/** The package manager a context reaches. */
public final class PackageWrappers {
    public static PackageManager of(Context context) {
        // Asks the context on every call; nothing is kept here.
        return context.getPackageManager();
    }
}
