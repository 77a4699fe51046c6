// Stand-in for Play Billing's ProxyBillingActivityV2: a finished billing dialog's result goes back to the client's receiver.
package com.android.billingclient.api;

import activityresult.ActivityOutcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import app.core.MultiTypeHelper;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver H;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        H = getIntent().getParcelableExtra("alternative_billing_only_dialog_result_receiver");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new MultiTypeHelper(0, this).finishBillingActivity(new ActivityOutcome(resultCode, data));
    }
}
