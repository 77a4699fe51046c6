// Stand-in for Play Billing's BillingClient: it binds the stand-in billing service (a_2) instead of the Play Store's.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import app.core.CallableTask;
import app.core.MultiTypeHelper;
import app.tuner.BillingListener;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.a_2;

import common.ProductQueryResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class BillingConnection extends BillingClientCore {
    private final BillingListener purchasesListener;
    private final a_2 playStore = new a_2();

    public BillingConnection(Context context, BillingListener purchasesListener) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        this.purchasesListener = purchasesListener;
    }

    public void startConnection(ConnectionListener listener) {
        synchronized (lock) {
            state = 1;
            service = playStore;
        }
        serviceExecutor().submit(new CallableTask(2, new SetupRequest(this, listener, 0)));
    }

    public void endConnection() {
        synchronized (lock) {
            // Play Billing's endConnection also unbinds its service; here only the state and the
            // service reference are cleared.
            state = 3;
            service = null;
        }
    }

    /** For tests only: the purchases the stand-in service holds and sells. */
    public void setPurchases(List<Purchase> purchases) {
        playStore.purchases.clear();
        playStore.purchases.addAll(purchases);
    }

    /** The bound service once setup succeeded, else null. */
    public a_2 connectedService() {
        synchronized (lock) {
            return state == 2 ? (a_2) service : null;
        }
    }

    public void queryProductDetailsAsync(MultiTypeHelper params, BillingListener listener) {
        List<?> products = (List<?>) params.delegate;
        serviceExecutor().submit(() -> {
            a_2 store = connectedService();
            BillingOutcome result = store == null ? BillingOutcomes.DISCONNECTED
                    : !apiLevel20Supported ? BillingOutcomes.NOT_SUPPORTED : BillingOutcomes.OK;
            List<String> ids = new ArrayList<>();
            for (Object product : products) {
                ids.add(((ProductParams) product).productId);
            }
            List<Object> found = result == BillingOutcomes.OK ? store.productDetails(ids) : new ArrayList<>();
            List<Object> unfetched = new ArrayList<>();
            for (Object product : products) {
                String id = ((ProductParams) product).productId;
                if (found.stream().noneMatch(details -> ((ProductInfo) details).productId.equals(id))) {
                    unfetched.add(product);
                }
            }
            ProductQueryResult answer = new ProductQueryResult(found, unfetched);
            callbackHandler().post(() -> listener.onProductDetails(result, answer));
        });
    }

    /** The stand-in's purchase flow: it ends with the purchases set by a test, else as cancelled by the user. */
    public void launchBillingFlow(Activity activity, ProductInfo product) {
        // Unlike Play Billing's launchBillingFlow, which returns a BillingResult and opens the
        // purchase screen over the activity, this ignores activity, returns nothing and only posts
        // the outcome to the purchases listener.
        a_2 store = connectedService();
        List<Purchase> bought = store == null ? null : store.buy(product.productId);
        BillingOutcome result = store == null ? BillingOutcomes.DISCONNECTED
                : bought == null ? BillingOutcomes.USER_CANCELED : BillingOutcomes.OK;
        callbackHandler().post(() -> purchasesListener.onPurchasesUpdated(result, bought));
    }

    public void acknowledge(AcknowledgeRequest request, BillingListener listener) {
        serviceExecutor().submit(() -> {
            a_2 store = connectedService();
            int code = store == null ? -1 : store.acknowledge(request.token);
            BillingOutcome result = code == 0 ? BillingOutcomes.OK
                    : code == 8 ? BillingOutcomes.NOT_OWNED : BillingOutcomes.DISCONNECTED;
            callbackHandler().post(() -> listener.onAcknowledged(result));
        });
    }

    /** Runs the call on the executor; if it has not finished shortly before the timeout, cancels it and runs onTimeout. */
    public static Future<?> executeAsync(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler handler,
            ExecutorService executor) {
        try {
            Future<?> future = executor.submit(call);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
            return future;
        } catch (Exception e) {
            return null;
        }
    }

    public BillingOutcome timeoutResult() {
        return BillingOutcomes.SERVICE_TIMEOUT;
    }
}
