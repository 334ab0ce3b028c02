/*
 * Handles the full-screen events of the interstitial shown by DisConnectingActivity. Events are
 * logged under "InterstitialDisconnect" with detail "WithoutVPN". Dismissal and failure to show
 * both clear the activity's interstitial slot and finish the activity. On failure, the error's
 * domain, code and message are logged first. Click, impression and shown events only log and leave
 * the activity running.
 */
package com.selrabex.jimbo2023.app.ui;

import analytics.AnalyticsHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectInterstitialCallback extends FullScreenContentCallback {
    final DisConnectingActivity activity;

    DisconnectInterstitialCallback(DisConnectingActivity disConnectingActivity) {
        this.activity = disConnectingActivity;
    }

    @Override
    public final void onAdClicked() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "InterstitialDisconnect", "detail", "WithoutVPN"), "IntDisAdClicked" + "54.3");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "InterstitialDisconnect", "detail", "WithoutVPN"), "IntDisAdDismissedFullScreenContent" + "54.3");
        DisConnectingActivity disConnectingActivity = activity;
        // Drops the activity's reference to the used ad before the activity finishes.
        DisConnectingActivity.setInterstitialAd(disConnectingActivity, null);
        disConnectingActivity.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        StringBuilder errorDetail = new StringBuilder("WithoutVPN - Error: ");
        // Example: domain d, code 1 and message m give the detail "WithoutVPN - Error: domain: d,
        // code: 1, message: m".
        errorDetail.append("domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage());
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "InterstitialDisconnect", "detail", errorDetail.toString()), "IntDisAdFailedToShowFullScreenContent" + "54.3");
        DisConnectingActivity disConnectingActivity = activity;
        DisConnectingActivity.setInterstitialAd(disConnectingActivity, null);
        // Unlike the connecting flow, no failure handler or broadcast runs here; the activity
        // simply finishes.
        disConnectingActivity.finish();
    }

    @Override
    public final void onAdImpression() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "InterstitialDisconnect", "detail", "WithoutVPN"), "IntDisAdImpression" + "54.3");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "InterstitialDisconnect", "detail", "WithoutVPN"), "IntDisAdShowedFullScreenContent" + "54.3");
    }
}
