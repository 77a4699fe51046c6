/*
 * Callback hub for Play billing, native ads and the in-app review flow, all acting on one
 * MainActivity. Purchases that are updated, restored or newly acknowledged end in
 * activity.unlockAdFree. Product details go to activity.productDetails, and a loaded native ad
 * goes to nativeAdState and is made visible. mode matters only in onComplete: mode 1 records that
 * a review was requested, and any other mode handles the review-info task and chains a mode 1
 * listener.
 */
package app.tuner;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import billing.AcknowledgeRequest;
import billing.BillingConnection;
import billing.BillingResponse;
import billing.ProductInfo;

import co.uk.doverguitarteacher.voiceguitartuner.MainActivity;

import collections.ListUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.jc;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import common.ProductQueryResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nativead.AdLoadedListener;

import org.json.JSONArray;
import org.json.JSONObject;

import review.ReviewController;
import review.ReviewData;
import review.ReviewDataImpl;
import review.ReviewResultReceiver;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskSource;
import kotlin.jvm.internal.Intrinsics;

public final class BillingListener implements CompletionListener, AdLoadedListener {
    public final int mode;
    public final MainActivity activity;

    public BillingListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public void onProductDetails(BillingResponse billingResult, ProductQueryResult productDetailsResult) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is the only success case. On success with an empty list, the unfetched
        // products are logged and productDetails is left unchanged.
        if (billingResult.code == 0) {
            List productDetailsList = (List) productDetailsResult.productDetailsList;
            Intrinsics.checkNotNullExpressionValue(productDetailsList, "getProductDetailsList(...)");
            if (!productDetailsList.isEmpty()) {
                activity.productDetails = (ProductInfo) ListUtils.first(productDetailsList);
                ProductInfo details = activity.productDetails;
                Log.d("MainActivity", "Product details queried: " + (details != null ? details.title : null));
            } else {
                List list = (List) productDetailsResult.unfetchedProducts;
                Intrinsics.checkNotNullExpressionValue(list, "getUnfetchedProductList(...)");
                Log.e("MainActivity", "No ProductDetails returned. Unfetched: " + list);
            }
        } else {
            Log.e("MainActivity", "Failed to query product details: " + billingResult.message);
        }
    }

    public void onPurchasesUpdated(BillingResponse billingResult, List list) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.code;
        // A null list is treated like a failure even with code 0. Code 1 is logged as a user
        // cancel and every other code as an error.
        if (responseCode != 0 || list == null) {
            if (responseCode == 1) {
                Log.d("MainActivity", "User canceled the purchase.");
            } else {
                Log.e("MainActivity", "Billing error: " + billingResult.message);
            }
            return;
        }
        Iterator it = list.iterator();
        while (true) {
            // state resets to 1 on each pass: 1 means treat as purchased, 2 means pending. A raw
            // purchaseState of 4 becomes 2; any other value, including a missing one read as 1,
            // stays 1.
            int state = 1;
            if (!it.hasNext()) {
                return;
            }
            Purchase purchase = (Purchase) it.next();
            Intrinsics.checkNotNull(purchase);
            // a raw purchase state of 4 marks a pending purchase
            if (purchase.c.optInt("purchaseState", 1) == 4) {
                state = 2;
            }
            if (state != 1) {
                if (state == 2) {
                    Toast.makeText(activity, "Purchase pending... we'll unlock ad-free when it completes.", Toast.LENGTH_LONG).show();
                    Log.d("MainActivity", "Purchase is pending.");
                }
            } else if (!purchase.c.optBoolean("acknowledged", true)) {
                // The token is read from token, falling back to purchaseToken when token is
                // absent.
                String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgeRequest request = new AcknowledgeRequest();
                request.token = token;
                BillingConnection client = activity.billingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // The mode 0 listener receives the result in onAcknowledged, so the unlock waits
                // until acknowledgement succeeds.
                client.acknowledge(request, new BillingListener(activity, 0));
            } else {
                // Already acknowledged purchases unlock directly; with several purchases in the
                // list, unlockAdFree can run once per purchase.
                activity.unlockAdFree();
            }
        }
    }

    public void onPurchasesRestored(BillingResponse billingResult, List purchases) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // A failed query or an empty purchase list leaves the ad-free state untouched.
        if (billingResult.code != 0 || purchases.isEmpty()) {
            return;
        }
        Iterator it = purchases.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            purchase.getClass();
            JSONObject json = purchase.c;
            ArrayList productIds = new ArrayList();
            // Product ids come from the productIds array when present, else from a single
            // productId. A purchase with neither yields an empty list and never matches.
            if (json.has("productIds")) {
                JSONArray ids = json.optJSONArray("productIds");
                if (ids != null) {
                    int length = ids.length();
                    for (int index = 0; index < length; index++) {
                        productIds.add(ids.optString(index));
                    }
                }
            } else if (json.has("productId")) {
                productIds.add(json.optString("productId"));
            }
            // The first purchase that lists product id 1 and is not pending unlocks and ends the
            // scan. For example, ids ["1"] with state 0 unlock, while the same ids with state 4
            // are skipped.
            if (productIds.contains("1") && json.optInt("purchaseState", 1) != 4) {
                activity.unlockAdFree();
                return;
            }
        }
    }

    @Override
    public void onComplete(PendingTask task) {
        switch (this.mode) {
            // Every mode other than 1 lands here, and the task is treated as the request for
            // review info.
            default:
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    ReviewData reviewInfo = (ReviewData) task.getResult();
                    ReviewController manager = this.activity.reviewManager;
                    PendingTask reviewTask = null;
                    // reviewManager must already be set; an unset manager throws even when the
                    // review info is a no-op.
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
                        throw null;
                    }
                    ReviewDataImpl info = (ReviewDataImpl) reviewInfo;
                    // A no-op review info skips the dialog and uses a task whose result is set to
                    // null at once.
                    if (info.isNoOp) {
                        reviewTask = new PendingTask();
                        reviewTask.setResult(null);
                    } else {
                        MainActivity mainActivity = this.activity;
                        // Otherwise the review dialog activity starts with the confirmation
                        // intent, the window's system UI visibility flags and a result receiver on
                        // the manager's handler. The receiver's TaskSource supplies the task that
                        // tracks the flow.
                        Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", info.confirmationIntent);
                        intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskSource source = new TaskSource();
                        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) manager.handler, source));
                        mainActivity.startActivity(intent);
                        reviewTask = source.task;
                    }
                    Intrinsics.checkNotNullExpressionValue(reviewTask, "launchReviewFlow(...)");
                    // A mode 1 listener is chained on the flow task so the request gets recorded
                    // when it completes.
                    reviewTask.addCompleteListener(new BillingListener(this.activity, 1));
                } else {
                    Log.e("MainActivity", "In-app review flow request failed.", task.getException());
                }
                break;
            case 1:
                // The preference is written whatever the task's outcome, since no success check is
                // made here.
                Intrinsics.checkNotNullParameter(task, "it");
                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("TunerPrefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("pref_review_requested", true);
                editor.apply();
                break;
        }
    }

    @Override
    public void onAdLoaded(jc ad) {
        MainActivity activity = this.activity;
        // The ad is stored and marked visible in the same call, so the UI can show it without a
        // further step.
        activity.nativeAdState.setValue(ad);
        activity.adVisibleState.setValue(Boolean.TRUE);
        Log.d("MainActivity", "Native ad loaded. Will be shown immediately.");
    }

    public void onAcknowledged(BillingResponse billingResult) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only code 0 unlocks; any other code only logs its message.
        if (billingResult.code == 0) {
            activity.unlockAdFree();
            return;
        }
        Log.e("MainActivity", "Error acknowledging purchase: " + billingResult.message);
    }
}
