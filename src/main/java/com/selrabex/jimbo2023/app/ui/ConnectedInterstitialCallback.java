/*
 * Handles the full-screen events of an interstitial shown by ConnectingActivity, logged with
 * detail "ByVPN". On dismissal it clears the activity's ad, broadcasts a switch of the UI to
 * connected, broadcasts a stop when the activity says it should disconnect, and finishes the
 * activity. On a failure to show it logs the error's domain, code and message and runs the
 * activity's failure handler. It then sends the connected-UI broadcast only if the activity is
 * connected, and finishes the activity.
 */
package com.selrabex.jimbo2023.app.ui;

import analytics.AnalyticsHelper;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedInterstitialCallback extends FullScreenContentCallback {
    /**
     * Activity whose ad slot, broadcasts and finish are driven by these callbacks.
     */
    final ConnectingActivity activity;

    ConnectedInterstitialCallback(ConnectingActivity connectingActivity) {
        this.activity = connectingActivity;
    }

    @Override
    public final void onAdClicked() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "Interstitial", "detail", "ByVPN"), "IntConAdClicked" + "54.3");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "Interstitial", "detail", "ByVPN"), "IntConAdDismissedFullScreenContent" + "54.3");
        ConnectingActivity connectingActivity = activity;
        ConnectingActivity.setInterstitialAd(connectingActivity, null);
        // The connected-UI broadcast is always sent first. The stop broadcast follows only when
        // shouldDisconnect() is true, so one dismissal can send both.
        connectingActivity.sendBroadcast(new Intent("v2vpnchangeUiStateToConnectedBroadCastIntentFilter"));
        if (connectingActivity.shouldDisconnect()) {
            connectingActivity.sendBroadcast(new Intent("v2vpnStopV2rayServiceAndDisconnectIntentFilter"));
        }
        connectingActivity.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        StringBuilder errorDetail = new StringBuilder("ByVPN - Error: ");
        // Example: domain d, code 3 and message m give the detail "ByVPN - Error: domain: d, code:
        // 3, message: m".
        errorDetail.append("domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage());
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "Interstitial", "detail", errorDetail.toString()), "IntConAdFailedToShowFullScreenContent" + "54.3");
        ConnectingActivity connectingActivity = activity;
        ConnectingActivity.setInterstitialAd(connectingActivity, null);
        connectingActivity.handleAdFailure();
        // No stop broadcast is sent on this path. The UI switch depends on isConnected rather than
        // being sent unconditionally.
        if (ConnectingActivity.isConnected(connectingActivity)) {
            connectingActivity.sendBroadcast(new Intent("v2vpnchangeUiStateToConnectedBroadCastIntentFilter"));
        }
        connectingActivity.finish();
    }

    @Override
    public final void onAdImpression() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "Interstitial", "detail", "ByVPN"), "IntConAdImpression" + "54.3");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "Interstitial", "detail", "ByVPN"), "IntConAdShowedFullScreenContent" + "54.3");
    }
}
