/*
 * Reports each full-screen event of an interstitial ad to AnalyticsHelper, always under the label
 * InterstitialDisconnect with detail ByVPN and an event name that differs per callback. When the
 * ad is dismissed or fails to show, it passes null to MainActivity.setInterstitialAd and then
 * calls MainActivity.finishDisconnect(activity, true), so the disconnect flow goes on whichever
 * way the ad ends.
 */
package com.selrabex.jimbo2023.app.ui.home;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import analytics.AnalyticsHelper;

public final class InterstitialAdCallback extends FullScreenContentCallback {

    final MainActivity activity;

    InterstitialAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdClicked() {
        AnalyticsHelper.logEvent(AnalyticsHelper.bundleOf("label", "InterstitialDisconnect", "detail", "ByVPN"), "IntDisAdClicked54.3");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AnalyticsHelper.logEvent(AnalyticsHelper.bundleOf("label", "InterstitialDisconnect", "detail", "ByVPN"), "IntDisAdDismissedFullScreenContent54.3");
        // Both ending paths run this same pair of calls in this order: the ad reference is set to
        // null before the disconnect is finished.
        MainActivity.setInterstitialAd(this.activity, null);
        MainActivity.finishDisconnect(this.activity, true);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        StringBuilder sb = new StringBuilder();
        sb.append("domain: ").append(adError.getDomain());
        sb.append(", code: ").append(adError.getCode());
        sb.append(", message: ").append(adError.getMessage());
        String detail = sb.toString();
        // The detail becomes ByVPN - Error: followed by the built text, e.g. ByVPN - Error:domain:
        // D, code: 3, message: M.
        AnalyticsHelper.logEvent(AnalyticsHelper.bundleOf("label", "InterstitialDisconnect", "detail", "ByVPN - Error:".concat(detail)), "IntDisAdFailedToShowFullScreenContent54.3");
        MainActivity.setInterstitialAd(this.activity, null);
        MainActivity.finishDisconnect(this.activity, true);
    }

    @Override
    public final void onAdImpression() {
        AnalyticsHelper.logEvent(AnalyticsHelper.bundleOf("label", "InterstitialDisconnect", "detail", "ByVPN"), "IntDisAdImpression54.3");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AnalyticsHelper.logEvent(AnalyticsHelper.bundleOf("label", "InterstitialDisconnect", "detail", "ByVPN"), "IntDisAdShowedFullScreenContent54.3");
    }
}
