/*
 * Checks how RenderLambda case 4 binds an ad into a NativeAdView whose children carry the
 * native_ad ids. A child whose widget type does not suit its slot is left untouched, a matching
 * text slot is filled, and the icon image is set to the ad's drawable or cleared when the ad has
 * none. The ad is also attached to the NativeAdView itself.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.draw.RenderLambda;

import co.uk.doverguitarteacher.voiceguitartuner.R;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.jc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAdBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Gives the child the id that binding looks up, adds it to the ad view and returns it with its
     * own type, so the test can inspect it after binding.
     */
    private <T extends View> T add(NativeAdView adView, T child, int id) {
        child.setId(id);
        adView.addView(child);
        return child;
    }

    @Test
    public void viewsOfTheWrongWidgetTypeAreSkipped() {
        NativeAdView adView = new NativeAdView(context);
        // Headline is an ImageView, and call-to-action and icon are TextViews, each the wrong
        // widget for its slot. Only body matches.
        ImageView headline = add(adView, new ImageView(context), R.id.ad_headline);
        TextView body = add(adView, new TextView(context), R.id.ad_body);
        TextView callToAction = add(adView, new TextView(context), R.id.ad_call_to_action);
        TextView icon = add(adView, new TextView(context), R.id.ad_icon);
        callToAction.setText("old");
        icon.setText("old icon");
        jc ad = new jc("Head", "Body", "Go", new ColorDrawable(0xff00ff00));

        new RenderLambda(4, ad).invoke(adView);

        // The mismatched headline gets no drawable and the mismatched text views keep their old
        // text, so binding skips them rather than failing, and still goes on to fill body and
        // attach the ad.
        assertNull(headline.getDrawable());
        assertEquals("Body", body.getText().toString());
        assertEquals("old", callToAction.getText().toString());
        assertEquals("old icon", icon.getText().toString());
        assertSame(ad, adView.getNativeAd());
    }

    @Test
    public void anAdWithoutIconClearsTheImage() {
        NativeAdView adView = new NativeAdView(context);
        ImageView icon = add(adView, new ImageView(context), R.id.ad_icon);
        ColorDrawable iconDrawable = new ColorDrawable(0xffff0000);

        new RenderLambda(4, new jc("Head", "Body", "Go", iconDrawable)).invoke(adView);
        assertSame(iconDrawable, icon.getDrawable());

        // The same ImageView is reused with an ad that has no icon: binding sets null rather than
        // leaving the earlier drawable in place.
        new RenderLambda(4, new jc("Head", "Body", "Go", null)).invoke(adView);
        assertNull(icon.getDrawable());
    }
}
