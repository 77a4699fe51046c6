// Stand-in for the Play Store's billing service binder: it answers the setup probes, knows the ad-free product
// and sells nothing, unless a test's own call sets a purchase.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import billing.ProductInfo;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements c_2 {
    /** Highest billing API level the stand-in service supports. */
    public static final int HIGHEST_LEVEL = 25;
    public static final ProductInfo AD_FREE = new ProductInfo("1", "inapp", "Ad-free");
    public final List<Purchase> purchases = new ArrayList<>();

    public Parcel U1() {
        return Parcel.obtain();
    }

    /** Transaction 1, isBillingSupported(level, packageName, type): the reply holds the response code. */
    public Parcel Q2(Parcel data, int code) throws RemoteException {
        data.setDataPosition(0);
        int level = data.readInt();
        String packageName = data.readString();
        String type = data.readString();
        data.recycle();
        Parcel reply = Parcel.obtain();
        reply.writeInt(Z2(level, packageName, type, null));
        reply.setDataPosition(0);
        return reply;
    }

    public int Z2(int level, String packageName, String type, Bundle extras) throws RemoteException {
        return level <= HIGHEST_LEVEL ? 0 : 3;
    }

    public List<Object> productDetails(List<String> productIds) {
        List<Object> found = new ArrayList<>();
        if (productIds.contains(AD_FREE.productId)) {
            found.add(AD_FREE);
        }
        return found;
    }

    /** The purchase flow's purchases, or null when the user leaves it without buying. */
    public List<Purchase> buy(String productId) {
        return purchases.isEmpty() ? null : new ArrayList<>(purchases);
    }

    /** Response code of acknowledging the purchase with this token. */
    public int acknowledge(String token) {
        for (Purchase purchase : purchases) {
            if (token.equals(purchase.c.optString("purchaseToken", purchase.c.optString("token")))) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (org.json.JSONException e) {
                    return 6;
                }
                return 0;
            }
        }
        return 8;
    }
}
