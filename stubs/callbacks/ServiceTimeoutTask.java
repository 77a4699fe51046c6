// Stand-in for Play Billing's timeout answers; kind 14: the purchases query timed out, so it answers no purchases.
package callbacks;

import app.tuner.BillingListener;

import billing.BillingConnection;

import com.google.android.gms.internal.play_billing.u_2;

public final class ServiceTimeoutTask implements Runnable {
    private final int kind;
    private final BillingConnection client;
    private final BillingListener listener;

    public ServiceTimeoutTask(int kind, BillingConnection client, BillingListener listener, boolean retried) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (kind == 14) {
            client.logFailure(24, 9, client.timeoutResult());
            listener.onPurchasesRestored(client.timeoutResult(), u_2.p);
        }
    }
}
