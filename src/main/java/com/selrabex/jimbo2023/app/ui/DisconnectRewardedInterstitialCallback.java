/*
 * Handles the full-screen events of the rewarded interstitial shown by DisConnectingActivity.
 * Events are logged under "RewardedInterstitialDisconnect" with detail "WithoutVPN" and event
 * names prefixed "RewInt". Dismissal and failure to show both clear the activity's
 * rewarded-interstitial slot and finish the activity. On failure, the error is logged first.
 * Click, impression and shown events only log.
 */
package com.selrabex.jimbo2023.app.ui;

import analytics.AnalyticsHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectRewardedInterstitialCallback extends FullScreenContentCallback {
    /**
     * Activity that holds the rewarded ad and is finished when the ad ends.
     */
    final DisConnectingActivity activity;

    DisconnectRewardedInterstitialCallback(DisConnectingActivity disConnectingActivity) {
        this.activity = disConnectingActivity;
    }

    @Override
    public final void onAdClicked() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "RewardedInterstitialDisconnect", "detail", "WithoutVPN"), "RewIntDisAdClicked" + "54.3");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "RewardedInterstitialDisconnect", "detail", "WithoutVPN"), "RewIntDisAdDismissedFullScreenContent" + "54.3");
        DisConnectingActivity disConnectingActivity = activity;
        // Clears the rewarded slot rather than the plain interstitial slot, so each ad kind keeps
        // its own reference in the activity.
        DisConnectingActivity.setRewardedInterstitialAd(disConnectingActivity, null);
        disConnectingActivity.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        StringBuilder errorDetail = new StringBuilder("WithoutVPN - Error: ");
        // Example: domain d, code 2 and message m give the detail "WithoutVPN - Error: domain: d,
        // code: 2, message: m".
        errorDetail.append("domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage());
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "RewardedInterstitialDisconnect", "detail", errorDetail.toString()), "RewIntDisAdFailedToShowFullScreenContent" + "54.3");
        DisConnectingActivity disConnectingActivity = activity;
        DisConnectingActivity.setRewardedInterstitialAd(disConnectingActivity, null);
        // Finishes just as dismissal does, so the activity closes whether or not the ad was seen.
        disConnectingActivity.finish();
    }

    @Override
    public final void onAdImpression() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "RewardedInterstitialDisconnect", "detail", "WithoutVPN"), "RewIntDisAdImpression" + "54.3");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "RewardedInterstitialDisconnect", "detail", "WithoutVPN"), "RewIntDisAdShowedFullScreenContent" + "54.3");
    }
}
