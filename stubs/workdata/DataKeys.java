// Stand-in for WorkManager's Data constants.
package workdata;

public final class DataKeys {
    public static final String TAG = "WM-Data";
}
