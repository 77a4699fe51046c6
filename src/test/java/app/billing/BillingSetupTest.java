/*
 * Each test hands billing setup a service binder whose transaction call throws a chosen
 * RemoteException. It then checks the response code the listener receives, the client's state
 * afterwards and the reason written to the log.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.CallableTask;
import billing.BillingConnection;
import billing.ConnectionListener;
import billing.ResultInfo;
import billing.SetupRequest;
import com.google.android.gms.internal.play_billing.a_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** CallableTask case 2: billing setup against the service binder. */
@RunWith(RobolectricTestRunner.class)
public class BillingSetupTest {
    /**
     * Collects each onBillingSetupFinished result. JUnit makes a new test instance per test, so
     * each test starts with an empty list.
     */
    private final List<ResultInfo> results = new ArrayList<>();

    private BillingConnection setUp(a_2 binder) {
        BillingConnection client = new BillingConnection(RuntimeEnvironment.getApplication(), null);
        // State and service are set directly so that setup talks to this binder. The dead-binder
        // test checks that state drops back to 0 afterwards.
        client.state = 1;
        client.service = binder;
        new CallableTask(2, new SetupRequest(client, new ConnectionListener() {
            public void onBillingSetupFinished(ResultInfo result) {
                results.add(result);
            }

            public void onBillingDisconnected() {
            }
        }, 0)).call();
        // Idling delivers the listener callback, so results already holds it when setUp returns.
        shadowOf(Looper.getMainLooper()).idle();
        return client;
    }

    /**
     * Every transaction, whatever its code or data, throws the given error.
     */
    private static a_2 throwing(RemoteException error) {
        return new a_2() {
            @Override
            public Parcel Q2(Parcel data, int code) throws RemoteException {
                throw error;
            }
        };
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void deadBinderFinishesDisconnected() {
        // DeadObjectException is a RemoteException, yet it takes its own branch: compare the plain
        // RemoteException below, which yields 6 and reason 90.
        BillingConnection client = setUp(throwing(new DeadObjectException()));
        assertEquals(-1, results.get(0).getResponseCode());
        assertEquals(0, client.state);
        assertTrue(logged("reason 91"));
    }

    @Test
    public void failingBinderFinishesFailed() {
        setUp(throwing(new RemoteException("gone")));
        assertEquals(6, results.get(0).getResponseCode());
        assertTrue(logged("reason 90"));
    }
}
