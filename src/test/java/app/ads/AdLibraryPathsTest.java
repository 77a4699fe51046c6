/*
 * Exercises ad-library paths under Robolectric. The first test covers SignalCollector's
 * initialization retry loop, once with an initializer that always throws and once with one that
 * recovers. The second test covers CallableTask cases that report a view's size as JSON, wrap
 * request settings in a client handle, and give a scheme-relative link the https scheme while
 * returning an http Uri unchanged. Each subject is built directly from lambdas or plain objects
 * rather than through an activity.
 */
package app.ads;

import static org.junit.Assert.*;

import adconfig.ClientOptions;
import adsignals.SignalSource;
import adsupport.AdRequestContext;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import app.core.CallableTask;
import com.google.android.gms.internal.ads.F4;
import com.google.android.gms.internal.ads.v5;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import signals.InitResult;
import signals.SignalCollector;

@RunWith(RobolectricTestRunner.class)
public class AdLibraryPathsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void webviewInitRetriesUpToTheLimitThenSucceeds() {
        // A one-element array lets the lambdas count calls. The counter carries over into the
        // second collector: it is 4 after the first run, so flaky fails once (4 < 5) and succeeds
        // on its second try.
        int[] calls = {0};
        SignalCollector failing = new SignalCollector(() -> {
            calls[0]++;
            throw new IllegalStateException("no webview");
        });
        failing.retryInitialization();
        assertEquals(4, calls[0]); // 1 try + 3 retries (V9)
        assertFalse(failing.initialized.get());
        // Event 3 is the fourth and last failure. Its sgi_rn is 3, the retry count, and sgf_reason
        // carries the exception message.
        assertEquals("sgf: sgf_reason=no webview&se=query_g&ad_format=BANNER&rtype=6&scar=true&sgi_rn=3",
                failing.eventSink.events.get(3));

        SignalCollector flaky = new SignalCollector(() -> {
            if (calls[0]++ < 5) throw new IllegalStateException("busy");
            return new InitResult();
        });
        flaky.retryInitialization();
        assertTrue(flaky.initialized.get());
        // The success is event 1, after one failure event, so it reports sgi_rn=1.
        assertEquals("sgs: se=query_g&ad_format=BANNER&rtype=6&scar=true&sgi_rn=1", flaky.eventSink.events.get(1));
    }

    @Test
    public void callableTaskSignalsClientAndLink() {
        View view = new View(context);
        view.layout(0, 0, 320, 50);
        // Case 1 turns the view's laid-out size, 320 by 50, into JSON with shown false.
        assertEquals("{\"w\":320,\"h\":50,\"shown\":false}", new CallableTask(1, new SignalSource(view)).call());

        ClientOptions settings = new ClientOptions();
        settings.identifier = "c1";
        settings.enabled = true;
        // Case 3 keeps the identifier, but the resulting options read enabled false with the
        // SIGNALS and NATIVE_ADS flags set, and the client holds the application context.
        v5 handle = (v5) new CallableTask(3, new AdRequestContext(context, settings)).call();
        assertEquals("c1", handle.client.options.identifier);
        assertFalse(handle.client.options.enabled);
        assertEquals(F4.SIGNALS | F4.NATIVE_ADS, handle.client.options.flags);
        assertSame(context.getApplicationContext(), handle.client.context);

        // Case 7 gives a scheme-relative link the https scheme. Case 9 hands back the very same
        // http Uri object.
        assertEquals("https://example.com/ad", new CallableTask(7, Uri.parse("//example.com/ad")).call().toString());
        Uri http = Uri.parse("http://example.com");
        assertSame(http, new CallableTask(9, http).call());
    }
}
