/*
 * Drives billing end to end through MainActivity and its BillingConnection. Each test sets which
 * purchases the client will return and launches the purchase flow with the product details the
 * activity loaded. It then checks the pref_ad_free flag, the toast, the logs and the on-screen ad.
 * start() also waits for the served native ad, so the unlock test can see that ad destroyed and
 * its AndroidView gone. settle() flushes work spread over the main looper and the client's service
 * executor before any assertion.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adsruntime.AdsRuntime;
import app.core.MultiTypeHelper;
import billing.BillingConnection;
import billing.BillingOutcomes;
import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.jc;
import compose.ComposeHelpers;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Connection, product details, restore, purchase and acknowledgement through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private MainActivity activity;
    private BillingConnection client;

    @Before
    public void start() throws Exception {
        // Set before the activity starts so its ad request gets an answer. clearServedAd resets it
        // after each test.
        AdsRuntime.servedAd = new jc("Tune faster", "Body", "Install", null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Kept so tests can set purchases on, and launch flows with, the same client the activity
        // set up.
        client = activity.billingClient;
        settle();
        // The ad comes after the ad-free flag is read on a Dispatchers.IO thread (at most 5 s).
        for (int i = 0; i < 250 && activity.nativeAdState.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void clearServedAd() {
        AdsRuntime.servedAd = null;
    }

    private void settle() throws Exception {
        // Alternates looper idles with a no-op task on the service executor. Blocking on get()
        // until the no-op runs gives earlier executor work a chance to finish, and four rounds
        // allow several handoffs between the two before the final idle.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            client.serviceExecutor().submit(() -> null).get();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean adFree() {
        // The same preferences file and key that the activity writes when a purchase unlocks
        // ad-free.
        return activity.getSharedPreferences("TunerPrefs", 0).getBoolean("pref_ad_free", false);
    }

    private Purchase buy(int purchaseState) throws Exception {
        // Purchase JSON with productId 1, token t1, the given state and acknowledged false, so the
        // flow has to acknowledge it; the signature is empty.
        Purchase purchase = new Purchase("{\"productId\":\"1\",\"purchaseToken\":\"t1\",\"purchaseState\":"
                + purchaseState + ",\"acknowledged\":false}", "");
        client.setPurchases(List.of(purchase));
        client.launchBillingFlow(activity, activity.productDetails);
        settle();
        return purchase;
    }

    @Test
    public void connectsFindsTheProductAndStaysUnpaid() throws Exception {
        // Connecting and looking up the product both happen inside start(), before any test code
        // runs.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Billing Client Connected")));
        assertEquals("Ad-free", activity.productDetails.title);
        // With no purchases set, the flow comes back as canceled by the user.
        client.launchBillingFlow(activity, activity.productDetails);
        settle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("User canceled the purchase.")));
        assertFalse(adFree());
    }

    @Test
    public void purchaseIsAcknowledgedAndUnlocks() throws Exception {
        // Captured before buying, because unlocking must destroy this very ad object.
        jc ad = (jc) activity.nativeAdState.getValue();
        assertTrue(ComposeHelpers.screen(activity).contains("AndroidView"));
        Purchase purchase = buy(0);
        // The acknowledgement shows up on the same Purchase object that was handed to the client.
        assertTrue(purchase.c.optBoolean("acknowledged"));
        assertTrue(adFree());
        assertTrue(ad.isDestroyed());
        assertFalse(ComposeHelpers.screen(activity).contains("AndroidView"));
    }

    @Test
    public void acknowledgedPurchaseUnlocksWithoutAcknowledging() throws Exception {
        // Already acknowledged and carrying no purchase token, yet it still unlocks.
        client.setPurchases(List.of(
                new Purchase("{\"productId\":\"1\",\"purchaseState\":0,\"acknowledged\":true}", "")));
        client.launchBillingFlow(activity, activity.productDetails);
        settle();
        assertTrue(adFree());
    }

    @Test
    public void pendingPurchaseShowsItsToast() throws Exception {
        // The test treats state 4 as pending: a toast is shown and nothing is unlocked.
        buy(4);
        assertEquals("Purchase pending... we'll unlock ad-free when it completes.", ShadowToast.getTextOfLatestToast());
        assertFalse(adFree());
    }

    @Test
    public void restoreWithProductOneUnlocks() throws Exception {
        // Restore reads the productIds array rather than productId and needs no flow launch.
        // MultiTypeHelper case 0 replays the setup-finished callback with an OK result.
        client.setPurchases(List.of(new Purchase("{\"productIds\":[\"1\"],\"purchaseState\":0}", "")));
        new MultiTypeHelper(0, activity).onBillingSetupFinished(BillingOutcomes.OK);
        settle();
        assertTrue(adFree());
    }
}
