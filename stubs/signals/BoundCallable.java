// Stand-in for Play Billing's queryPurchases call: it asks the service for the user's purchases.
package signals;

import app.tuner.BillingListener;

import billing.BillingConnection;
import billing.BillingOutcomes;

import com.google.android.gms.internal.play_billing.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BoundCallable implements Callable<Object> {
    private final BillingConnection client;
    private final BillingListener listener;

    public BoundCallable(BillingConnection client, BillingListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        a_2 store = client.connectedService();
        List<Object> purchases = store == null ? new ArrayList<>() : new ArrayList<>(store.purchases);
        client.callbackHandler().post(() -> listener.onPurchasesRestored(
                store == null ? BillingOutcomes.DISCONNECTED : BillingOutcomes.OK, purchases));
        return null;
    }
}
