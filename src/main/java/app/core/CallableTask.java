/*
 * Runs one job on a payload, chosen by the task type, as a Callable for an executor. Type 0 wraps
 * a JS reply proxy in a holder, 1 returns view signals, 3 builds an ad client wrapper, and any
 * other type resolves a Uri. Type 2 sets up billing: it asks the bound service for the highest API
 * level it answers for subscriptions, then for in-app products, stores the results on the shared
 * client, logs the connection and finishes the request with an outcome. Client state and service
 * are read under the client's lock.
 */
package app.core;

import adconfig.ClientOptions;

import adsignals.SignalSource;

import adsupport.AdRequestContext;
import adsupport.AdServices;

import adutil.AdUtil;
import adutil.AdUtilProvider;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import billing.BillingClientCore;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.ExceptionFormatter;
import billing.SetupRequest;

import com.google.android.gms.internal.ads.F4;
import com.google.android.gms.internal.ads.G4;
import com.google.android.gms.internal.ads.u5;
import com.google.android.gms.internal.ads.v5;
import com.google.android.gms.internal.play_billing.a1_2;
import com.google.android.gms.internal.play_billing.a_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.d1_2;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.gms.internal.play_billing.t1_2;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.gms.internal.play_billing.v1_2;
import com.google.android.gms.internal.play_billing.w1_2;

import compose.text.style.CodeMatcher;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class CallableTask implements Callable<Object> {

    /**
     * Picks the branch in call(); 0 to 3 have their own cases and every other value takes the Uri
     * branch.
     */
    public final int taskType;
    /**
     * Its runtime type must match the branch for taskType, or the cast in call() throws
     * ClassCastException.
     */
    public final Object payload;


    public CallableTask(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public Object call() {
        switch (this.taskType) {
            case 0:

                // A fresh holder per call, carrying the payload as its proxy.
                JsReplyProxyHolder holder = new JsReplyProxyHolder();
                holder.proxy = (JsReplyProxyBoundaryInterface) this.payload;
                return holder;

            case 1:
                // The payload must be a SignalSource; its view signals are the result.
                SignalSource taskInfo = (SignalSource) this.payload;
                return taskInfo.getViewSignals();

            case 2:

                SetupRequest request = (SetupRequest) this.payload;
                BillingClientCore sv = request.client;
                boolean nonFinalContinueWithCallback;
                boolean continueWithCallback;
                // State 3 ends setup at once with null and no outcome; state 1 sets
                // continueWithCallback, which later chooses the log event shape and is passed to
                // report.
                synchronized (sv.lock) {
                    if (sv.state == 3) {
                        return null;
                    }
                    int state = sv.state;
                    nonFinalContinueWithCallback = state == 1;
                }
                continueWithCallback = nonFinalContinueWithCallback;

                Bundle idToken = null;
                if (!TextUtils.isEmpty(null)) {
                    Bundle extraParams = new Bundle();
                    extraParams.putString("accountName", null);
                    t_2.b(extraParams, sv.libraryVersion, sv.sessionId, sv.extraFlags);
                    idToken = extraParams;
                }
                c_2 billingService = null;
                // Read under the client's lock, as state is above.
                synchronized (sv.lock) {
                    billingService = sv.service;
                }
                // No bound service: state goes back to 0, error 107 is recorded with the attempt
                // number, and the request finishes as DISCONNECTED before the method returns null.
                if(billingService == null) {
                    sv.setState(0);
                    BillingOutcome result = BillingOutcomes.DISCONNECTED;
                    sv.recordError(107,request.attempt,result);
                    request.finish(result);
                }
                else {

                    String packageName = sv.context.getPackageName();
                    // reasonCode is reported only if the last in-app probe did not answer 0; the
                    // probes overwrite it with 1, 9 or 36.
                    int reasonCode = 3;
                    int billingResponse = 3;
                    // Stays at Integer.MIN_VALUE when no level answers 0, which makes
                    // subscriptions unsupported.
                    int subsLevel = Integer.MIN_VALUE;
                    try {
                        // Walks down from 25 to 3 and keeps the first level answered with 0; if 25
                        // to 18 fail and 17 succeeds, subsLevel is 17.
                        for(int level = 25; level >= 3; level--) {
                            if(idToken == null) {
                                a_2 binder = (a_2) billingService;
                                // Sends level, package name and product type as transaction 1; the
                                // reply's first int is the response code, and the reply is
                                // recycled once read.
                                Parcel data = binder.U1();
                                data.writeInt(level);
                                data.writeString(packageName);
                                data.writeString("subs");
                                Parcel reply = binder.Q2(data,1);
                                billingResponse = reply.readInt();
                                reply.recycle();
                            }else {
                                a_2 binder = (a_2) billingService;
                                billingResponse = binder.Z2(level,packageName,"subs",idToken);
                            }
                            if(billingResponse == 0) {
                                t_2.g("BillingClient", "highestLevelSupportedForSubs: " + level);
                                subsLevel = level;
                                break;
                            }
                        }
                        boolean canSubs = subsLevel >= 3;
                        sv.subscriptionsSupported = canSubs;
                        // 9 marks missing subscription support; 1 means a level was found.
                        if(subsLevel < 3) {
                            t_2.g("BillingClient","In-app billing API does not support subscription on this device.");
                            reasonCode = 9;
                        } else {
                            reasonCode = 1;
                        }

                        // Same probe for in-app products; inAppApiLevel is written only on a 0
                        // answer, so with none it keeps its earlier value.
                        for(int level = 25; level >= 3; level--) {
                            if(idToken == null) {
                                a_2 binder = (a_2) billingService;
                                Parcel data = binder.U1();
                                data.writeInt(level);
                                data.writeString(packageName);
                                data.writeString("inapp");
                                Parcel reply = binder.Q2(data,1);
                                billingResponse = reply.readInt();
                                reply.recycle();
                            }else {
                                a_2 binder = (a_2) billingService;
                                billingResponse = binder.Z2(level,packageName,"inapp",idToken);
                            }
                            if(billingResponse == 0) {
                                sv.inAppApiLevel = level;
                                t_2.g("BillingClient", "mHighestLevelSupportedForInApp: "+level);
                                break;
                            }
                        }
                        // Each flag is a threshold on this one level: 17 sets the 6 to 17 flags
                        // true and the 19 to 26 flags false.
                        int inAppLevel = sv.inAppApiLevel;
                        sv.inAppApiLevel = inAppLevel;
                        sv.apiLevel26Supported = inAppLevel >= 26;
                        sv.apiLevel24Supported = inAppLevel >= 24;
                        sv.apiLevel21Supported = inAppLevel >= 21;
                        sv.apiLevel20Supported = inAppLevel >= 20;
                        sv.apiLevel19Supported = inAppLevel >= 19;
                        sv.apiLevel17Supported = inAppLevel >= 17;
                        sv.apiLevel16Supported = inAppLevel >= 16;
                        sv.apiLevel15Supported = inAppLevel >= 15;
                        sv.apiLevel14Supported = inAppLevel >= 14;
                        sv.apiLevel9Supported = inAppLevel >= 9;
                        sv.apiLevel6Supported = inAppLevel >= 6;
                        // 36 replaces the subscription reason code when in-app support is below 3.
                        if(inAppLevel < 3) {
                            t_2.h("BillingClient","In-app billing API version 3 is not supported on this device.");
                            reasonCode = 36;
                        }
                        // billingResponse here is the answer from the last in-app probe run.
                        BillingClientCore.handleSetupResponse(sv, billingResponse);
                    }catch(Exception exception) {
                        t_2.i("BillingClient",
                                "Exception while checking if billing is supported; try to reconnect",exception);

                        // DeadObjectException is tested before RemoteException because it is a
                        // subclass of it; 91 is a dead service, 90 another remote failure, 92 a
                        // security failure, 42 anything else.
                        int responseCode = exception instanceof DeadObjectException ? 91 :
                                exception instanceof RemoteException ? 90 :
                                        exception instanceof SecurityException ? 92 : 42;
                        // Exception text is attached only when CodeMatcher matches the code
                        // against 42; otherwise the error is null.
                        String error = CodeMatcher.matches(responseCode, 42) ? ExceptionFormatter.format(exception) : null;
                        request.client.setState(0);

                        // Only 91 maps to DISCONNECTED; 90, 92 and 42 all report FAILED.
                        request.report(responseCode == 91 ? BillingOutcomes.DISCONNECTED : BillingOutcomes.FAILED,responseCode,error, continueWithCallback);
                        request.finish(responseCode == 91 ? BillingOutcomes.DISCONNECTED : BillingOutcomes.FAILED);
                        return null;
                    }
                    // A non-zero final in-app answer ends as UNSUPPORTED with the reason code
                    // chosen above.
                    if(billingResponse != 0) {
                        BillingOutcome result = BillingOutcomes.UNSUPPORTED;
                        request.report(result, reasonCode, null, continueWithCallback);
                        request.finish(result);
                        return null;
                    }
                    // Logging failures are caught and only logged, so the request still finishes
                    // as OK.
                    try {
                        Long starttimem = request.getStartTime(continueWithCallback);
                        // When the client was in state 1, an event of type 6 records whether this
                        // is a retry (attempt above 0), the attempt count and, if known, the start
                        // time; otherwise an event with code 0 and the optional start time goes to
                        // the client's logger.
                        if(continueWithCallback) {
                            o0_2 eventBuilder = a1_2.s();
                            eventBuilder.c();
                            a1_2.r((a1_2) eventBuilder.m,6);

                            v1_2 detailBuilder = w1_2.r();
                            detailBuilder.d(request.attempt > 0);
                            detailBuilder.e(request.attempt);
                            if(starttimem != null) {
                                detailBuilder.c();
                                w1_2.p((w1_2) detailBuilder.m, (long)starttimem);
                            }
                            BillingClientCore client = request.client;
                            eventBuilder.c();
                            a1_2.q((a1_2) eventBuilder.m,(w1_2) detailBuilder.a());
                            client.logSuccess((a1_2) eventBuilder.a());
                        }else {
                            o0_2 eventBuilder = t1_2.p();
                            o0_2 detailBuilder = d1_2.s();

                            detailBuilder.c();
                            d1_2.r((d1_2) detailBuilder.m,0);
                            eventBuilder.c();
                            t1_2.n((t1_2) eventBuilder.m,(d1_2) detailBuilder.a());
                            if(starttimem != null) {
                                eventBuilder.c();
                                t1_2.o((t1_2) eventBuilder.m, starttimem);
                            }
                            request.client.logger.log((t1_2) eventBuilder.a());
                        }
                    } catch (Throwable t) {
                        t_2.i("BillingClient", "Unable to log.", t);
                    }
                    // Reached after every successful probe, whether or not logging worked.
                    request.finish(BillingOutcomes.OK);
                }
                return null;
            case 3:
                AdRequestContext t = (AdRequestContext) this.payload;
                String identifier = t.settings.identifier;
                Context context = t.context;
                // Options carry the settings identifier, are disabled and take flags from F4.x(),
                // then u5.u builds the client from the context and v5 wraps it.
                ClientOptions options = new ClientOptions();
                options.identifier = identifier;
                options.enabled = false;
                options.flags = F4.x();
                int flag = G4.zza;
                u5 inner = u5.u(context, options);
                return new v5(inner);
            default:
                AdUtilProvider provider = AdUtil.shared;
                AdUtil util = AdServices.INSTANCE.util;
                // Default branch: the payload must be a Uri, and the result is whatever
                // AdUtil.resolve returns for it.
                return AdUtil.resolve(((Uri)this.payload));
        }
    }
}
