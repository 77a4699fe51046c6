/*
 * Drives the native-ad path through a real MainActivity. AdsRuntime.servedAd supplies what the ad
 * load returns; the activity stores the loaded ad and marks it visible; and RenderLambda case 4
 * binds it into the inflated native_ad layout. A second load with no served ad goes through
 * MultiTypeHelper.loadAd and must clear the stored ad and log the no-fill error. servedAd is
 * static, so it is reset after each test to keep it from leaking into other tests.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adcallback.LoadCallback;

import adrequest.LoadRequest;

import adsruntime.AdsRuntime;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import app.core.MultiTypeHelper;
import app.draw.RenderLambda;
import app.tuner.AdLoadCallback;
import app.tuner.BillingListener;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;
import co.uk.doverguitarteacher.voiceguitartuner.R;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.jc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    @After
    public void clearServedAd() {
        AdsRuntime.servedAd = null;
    }

    @Test
    public void servedAdIsLoadedAndBoundAndNoFillClearsIt() throws InterruptedException {
        AdsRuntime.servedAd = new jc("Tune faster", "Every string in seconds", "Install", null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ad is asked for after the saved ad-free flag is read on a Dispatchers.IO thread, whose
        // resume is posted to the main looper later: idle it until the ad arrives (at most 5 s).
        shadowOf(Looper.getMainLooper()).idle();
        // 250 rounds of 20 ms make up the limit, and the loop stops as soon as nativeAdState holds
        // an ad. If the ad never arrives, ad is null and the headline check below fails.
        for (int i = 0; i < 250 && activity.nativeAdState.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        NativeAd ad = (NativeAd) activity.nativeAdState.getValue();
        assertEquals("Tune faster", ad.getHeadline());
        assertEquals(Boolean.TRUE, activity.adVisibleState.getValue());
        // Inflated with no parent, so it is bound as a standalone view outside the activity's own
        // layout.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.native_ad, null);
        new RenderLambda(4, ad).invoke(adView);
        assertEquals("Tune faster", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Every string in seconds", ((TextView) adView.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) adView.findViewById(R.id.ad_call_to_action)).getText().toString());

        // With servedAd cleared the load has nothing to return, which the activity's callback
        // reports as no fill.
        AdsRuntime.servedAd = null;
        MultiTypeHelper.loadAd(activity, new LoadRequest("unit"),
                new LoadCallback(new BillingListener(activity, 4), new AdLoadCallback(activity)));
        // No looper idle comes before these checks, so clearing the state and logging the failure
        // must both happen before loadAd returns.
        assertNull(activity.nativeAdState.getValue());
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream()
                .anyMatch(log -> log.msg.equals("Ad failed to load: No fill.")));
    }
}
