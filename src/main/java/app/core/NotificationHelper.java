/*
 * Static one-call wrappers over platform APIs for autofill, view structures, job constraints and a
 * notification channel. The channel getter and creator share one fixed id, so a channel made by
 * createAvailabilityChannel and registered with the manager is what getAvailabilityChannel
 * returns; before that, the lookup gives null.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.view.ViewStructure;
import android.view.autofill.AutofillManager;

import platform.HostView;

public abstract class NotificationHelper {
    public static AutofillManager.AutofillCallback toAutofillCallback(Object callback) {
        // Throws ClassCastException when the object is not an AutofillCallback.
        return (AutofillManager.AutofillCallback)callback;
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }


    public static void markDataSensitive(ViewStructure structure) {
        structure.setDataIsSensitive(true);
    }

    public static void setImportantForAutofill(HostView viewPositionManagersScrollViewPositionManager) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        viewPositionManagersScrollViewPositionManager.setImportantForAutofill(1);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder jobBuilder, boolean isRequired) {
        jobBuilder.setRequiresStorageNotLow(isRequired);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder jobBuilder, boolean isRequired) {
        jobBuilder.setRequiresBatteryNotLow(isRequired);
    }

    public static void setPasswordInputType(ViewStructure viewStructure) {
        // 129 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128).
        viewStructure.setInputType(129);
    }

    public static NotificationChannel createAvailabilityChannel(String content) {
        return new NotificationChannel(
                "com.google.android.gms.availability",
                content,
                NotificationManager.IMPORTANCE_HIGH
        );
    }
}
