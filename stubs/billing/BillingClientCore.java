// Stand-in for Play Billing's client core: connection state, the service binder and what setup learned from it.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.a1_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.t_2;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BillingClientCore {
    public final Object lock = new Object();
    public final Context context;
    public final String libraryVersion = "7.1.1";
    public final String sessionId = UUID.randomUUID().toString();
    public final long extraFlags = 0;
    public final t_2 logger = new t_2();
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state;
    public c_2 service;
    public boolean subscriptionsSupported;
    public int inAppApiLevel;
    public boolean apiLevel26Supported, apiLevel24Supported, apiLevel21Supported, apiLevel20Supported,
            apiLevel19Supported, apiLevel17Supported, apiLevel16Supported, apiLevel15Supported,
            apiLevel14Supported, apiLevel9Supported, apiLevel6Supported;
    private final Handler callbacks = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "PlayBillingLibrary");
        thread.setDaemon(true);
        return thread;
    });

    public BillingClientCore(Context context) {
        this.context = context;
    }

    public Handler callbackHandler() {
        return callbacks;
    }

    public ExecutorService serviceExecutor() {
        return executor;
    }

    public void setState(int newState) {
        synchronized (lock) {
            if (state != 3) {
                state = newState;
            }
        }
    }

    public static void handleSetupResponse(BillingClientCore client, int response) {
        client.setState(response == 0 ? 2 : 0);
    }

    public void recordError(int reason, int attempt, BillingOutcome result) {
        t_2.h("BillingClient", "Setup failed, reason " + reason + ", attempt " + attempt + ": " + result);
    }

    public void logFailure(int reason, int operation, BillingResponse result) {
        logger.log("Billing failure: reason " + reason + ", operation " + operation + ", " + result);
    }

    public void logSuccess(a1_2 event) {
        logger.log(event);
    }
}
