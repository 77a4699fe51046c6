/*
 * Checks WebView feature gating and the service connection tracker under Robolectric. The static
 * block fixes the feature names the support library reports before any test runs. The first test
 * changes the build type, the WebView version and the SDK level and checks whether features report
 * supported. The second drives ServiceConnectionTracker through refused, accepted and untracked
 * binds, reading the platform's bound and unbound lists from the Robolectric shadow of the
 * application.
 */
package app.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.os.*;
import app.connection.ServiceConnectionTracker;
import app.core.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebViewFeaturesTest {
    static {
        // Set once when the class loads, so every Feature check in these tests sees exactly these
        // two names; the second carries a dev suffix.
        org.chromium.support_lib_glue.SupportLibReflectionUtil.supportedFeatures = new String[] {"ALGORITHMIC_DARKENING", "X:dev"}; // the stand-in's
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void devFeaturesAndDarkeningVersions() {
        // The SDK check is forced true, and the test expects x to be unsupported on the default
        // build type and supported once the type is userdebug.
        Feature x = new Feature("X", "X") {
            public boolean isEnabledBySdk() { return true; }
        };
        assertFalse(x.isSupported());
        ShadowBuild.setType("userdebug");
        assertTrue(x.isSupported());
        AlgorithmicDarkeningFeature darkening = new AlgorithmicDarkeningFeature();
        PackageInfo webView = new PackageInfo();
        webView.versionName = "104.9";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // With WebView 104.9 and SDK 28, darkening must report unsupported. The finally block puts
        // SDK_INT back to 35 even when the assertion fails, so later code in the same sandbox does
        // not see 28.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            assertFalse(darkening.isSupported());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void stoppedPackagesAndRefusedBindsLeaveNothingTracked() {
        ServiceConnectionTracker tracker = ServiceConnectionTracker.getInstance();
        ServiceConnection connection = new ServiceConnection() {
            public void onServiceConnected(ComponentName n, IBinder b) { }
            public void onServiceDisconnected(ComponentName n) { }
        };
        PackageInfo stopped = new PackageInfo();
        stopped.packageName = "stopped";
        stopped.applicationInfo = new ApplicationInfo();
        stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(stopped);
        // A package installed with FLAG_STOPPED and a component declared unbindable both make bind
        // return false, and neither leaves an entry in connections.
        assertFalse(tracker.bind(app, "t", new Intent().setClassName("stopped", "S"), connection, 1, null));
        shadowOf(app).declareComponentUnbindable(new ComponentName("other", "Refused"));
        assertFalse(tracker.bind(app, "t", new Intent().setClassName("other", "Refused"), connection, 1, null));
        assertTrue(tracker.connections.isEmpty());
        assertTrue(tracker.bind(app, "t", new Intent().setClassName("other", "S"), connection, 1, null));
        // Unbinding a tracked connection removes it, leaving connections empty again.
        tracker.unbind(app, connection);
        assertTrue(tracker.connections.isEmpty());
        app.services.UntrackedConnection untracked = new app.services.UntrackedConnection() {
            public void onServiceConnected(ComponentName n, IBinder b) { }
            public void onServiceDisconnected(ComponentName n) { }
        };
        // An UntrackedConnection bound with an inline executor still reaches the platform but is
        // kept out of connections.
        assertTrue(tracker.bind(app, "t", new Intent().setClassName("other", "S"), untracked, 1, Runnable::run));
        assertTrue(tracker.connections.isEmpty());
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(untracked));
        tracker.unbind(app, untracked);
        tracker.unbind(app, connection); // no longer tracked: straight to the platform
        java.util.List<ServiceConnection> unbound = shadowOf(app).getUnboundServiceConnections();
        assertTrue(unbound.contains(untracked));
        // The plain connection appears twice: once from the tracked unbind above and once from the
        // direct platform unbind.
        assertEquals(2, java.util.Collections.frequency(unbound, connection));
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        // With the shadow set to throw IllegalArgumentException on unbind, this call must return
        // normally for the test to pass.
        tracker.unbind(app, untracked); // the platform's refusal is swallowed
    }
}
