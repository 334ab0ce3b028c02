/*
 * Handles the full-screen events of the interstitial shown by ConnectingActivity, logged with
 * detail "WithOutVPN". It uses the same event names as the "ByVPN" callback, so only the detail
 * field tells them apart. Dismissal and failure to show both clear the ad slot, broadcast a
 * connect request, and finish the activity. Failure also logs the error and runs the activity's
 * failure handler before the broadcast.
 */
package com.selrabex.jimbo2023.app.ui;

import analytics.AnalyticsHelper;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class WithoutVpnInterstitialCallback extends FullScreenContentCallback {
    /**
     * Activity that holds the interstitial and receives the connect broadcast and finish.
     */
    final ConnectingActivity activity;

    WithoutVpnInterstitialCallback(ConnectingActivity connectingActivity) {
        this.activity = connectingActivity;
    }

    @Override
    public final void onAdClicked() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "Interstitial", "detail", "WithOutVPN"), "IntConAdClicked" + "54.3");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "Interstitial", "detail", "WithOutVPN"), "IntConAdDismissedFullScreenContent" + "54.3");
        ConnectingActivity connectingActivity = activity;
        ConnectingActivity.setInterstitialAd(connectingActivity, null);
        // The connect request is sent only after the ad has closed, then the activity finishes.
        connectingActivity.sendBroadcast(new Intent("v2vpnconnectV2rayBroadCastIntentFilter"));
        connectingActivity.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        StringBuilder errorDetail = new StringBuilder("WithOutVPN - Error:");
        // Example: domain d, code 0 and message m give the detail "WithOutVPN - Error:domain: d,
        // code: 0, message: m", with no space after the colon.
        errorDetail.append("domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage());
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "Interstitial", "detail", errorDetail.toString()), "IntConAdFailedToShowFullScreenContent" + "54.3");
        ConnectingActivity connectingActivity = activity;
        ConnectingActivity.setInterstitialAd(connectingActivity, null);
        // handleAdFailure runs before the connect broadcast, and the connect request is still sent
        // after a failed show.
        connectingActivity.handleAdFailure();
        connectingActivity.sendBroadcast(new Intent("v2vpnconnectV2rayBroadCastIntentFilter"));
        connectingActivity.finish();
    }

    @Override
    public final void onAdImpression() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "Interstitial", "detail", "WithOutVPN"), "IntConAdImpression" + "54.3");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "Interstitial", "detail", "WithOutVPN"), "IntConAdShowedFullScreenContent" + "54.3");
    }
}
