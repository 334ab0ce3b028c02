/*
 * Runs one of three steps in DisConnectingActivity's disconnect flow, chosen by the action code
 * given at construction.
 */
package com.selrabex.jimbo2023.app.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectRunnable implements Runnable {
    /**
     * Action code: 0 sends the stop broadcast and schedules code 2 for 2000 ms later; 1 calls
     * beginDisconnect; any other value calls finishDisconnect.
     */
    public final int action;
    public final DisConnectingActivity activity;

    public DisconnectRunnable(DisConnectingActivity disConnectingActivity, int action) {
        this.action = action;
        this.activity = disConnectingActivity;
    }

    @Override
    public final void run() {
        DisConnectingActivity disConnectingActivity = this.activity;
        switch (action) {
            case 0:
                // Stop the service, then run the follow-up step two seconds later
                Intrinsics.checkNotNullParameter(disConnectingActivity, "this$0");
                disConnectingActivity.sendBroadcast(new Intent("v2vpnStopV2rayServiceAndDisconnectIntentFilter"));
                // The handler is bound to the main looper, so finishDisconnect runs on the UI
                // thread about 2000 ms after the stop broadcast.
                new Handler(Looper.getMainLooper()).postDelayed(new DisconnectRunnable(disConnectingActivity, 2), 2000);
                return;
            case 1:
                DisConnectingActivity.beginDisconnect(disConnectingActivity);
                return;
            // Handles 2, as scheduled above, and any other code not matched by the earlier cases.
            default:
                DisConnectingActivity.finishDisconnect(disConnectingActivity);
                return;
        }
    }
}
