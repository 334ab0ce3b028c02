/*
 * Reports each full-screen event of a rewarded interstitial ad to AnalyticsHelper under the label
 * RewardedInterstitialDisconnect with detail ByVPN, varying only the event name. On dismissal or a
 * failure to show it passes null to MainActivity.setRewardedInterstitialAd; unlike the
 * interstitial callback, no path here calls finishDisconnect.
 */
package com.selrabex.jimbo2023.app.ui.home;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import analytics.AnalyticsHelper;

public final class RewardedInterstitialAdCallback extends FullScreenContentCallback {

    final MainActivity activity;

    RewardedInterstitialAdCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdClicked() {
        AnalyticsHelper.logEvent(AnalyticsHelper.bundleOf("label", "RewardedInterstitialDisconnect", "detail", "ByVPN"), "RewIntDisAdClicked54.3");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AnalyticsHelper.logEvent(AnalyticsHelper.bundleOf("label", "RewardedInterstitialDisconnect", "detail", "ByVPN"), "RewIntDisAdDismissedFullScreenContent54.3");
        // Dismissal only logs and resets the ad reference; nothing in this class moves the
        // disconnect forward.
        MainActivity.setRewardedInterstitialAd(this.activity, null);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        StringBuilder sb = new StringBuilder();
        sb.append("domain: ").append(adError.getDomain());
        sb.append(", code: ").append(adError.getCode());
        sb.append(", message: ").append(adError.getMessage());
        String detail = sb.toString();
        // The error detail reads ByVPN - Error : followed by the built text, e.g. ByVPN - Error :
        // domain: D, code: 3, message: M.
        AnalyticsHelper.logEvent(AnalyticsHelper.bundleOf("label", "RewardedInterstitialDisconnect", "detail", "ByVPN - Error : ".concat(detail)), "RewIntDisAdFailedToShowFullScreenContent54.3");
        MainActivity.setRewardedInterstitialAd(this.activity, null);
    }

    @Override
    public final void onAdImpression() {
        AnalyticsHelper.logEvent(AnalyticsHelper.bundleOf("label", "RewardedInterstitialDisconnect", "detail", "ByVPN"), "RewIntDisAdImpression54.3");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AnalyticsHelper.logEvent(AnalyticsHelper.bundleOf("label", "RewardedInterstitialDisconnect", "detail", "ByVPN"), "RewIntDisAdShowedFullScreenContent54.3");
    }
}
