/*
 * Tracks the show lifecycle of the splash interstitial that SplashAdLoadCallback attaches, logging
 * each event under an IntCon-prefixed name. Dismissal and show failure both clear the activity's
 * interstitial, turn off the ConnectionState loading flag and hand control to SplashNavigator, so
 * the user leaves the splash either way. The two paths differ only in AdHolder: failure sets it to
 * null, while dismissal sets it from the activity after the clear.
 */
package com.selrabex.jimbo2023.app.ui.splash;

import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdHolder;
import analytics.AnalyticsHelper;
import connection.ConnectionState;
import navigation.SplashNavigator;

public final class SplashInterstitialCallback extends FullScreenContentCallback {
    final SplashActivity activity;

    SplashInterstitialCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdClicked() {
        Bundle createParams = AnalyticsHelper.createParams("label", "Interstitial", "detail", "ByVPN");
        AnalyticsHelper.logEvent(createParams, "IntConAdClicked54.3");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Bundle createParams = AnalyticsHelper.createParams("label", "Interstitial", "detail", "ByVPN");
        AnalyticsHelper.logEvent(createParams, "IntConAdDismissedFullScreenContent54.3");
        // The clear runs before AdHolder is updated two lines below, so the holder reads the
        // activity's value after it has been cleared.
        SplashActivity.setInterstitialAd(this.activity, null);
        ConnectionState.setLoading(false);
        AdHolder.set(SplashActivity.getInterstitialAd(this.activity));
        // Navigation comes last, after the shared ad state and the loading flag have been reset,
        // so the next screen starts from that state.
        SplashNavigator.navigate(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        String error = "domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage();
        String errorDetail = "ByVPN - Error: " + error;
        Bundle createParams = AnalyticsHelper.createParams("label", "Interstitial", "detail", errorDetail);
        AnalyticsHelper.logEvent(createParams, "IntConAdFailedToShowFullScreenContent54.3");
        SplashActivity.setInterstitialAd(this.activity, null);
        AdHolder.set(null);
        ConnectionState.setLoading(false);
        SplashNavigator.navigate(this.activity);
    }

    @Override
    public final void onAdImpression() {
        Bundle createParams = AnalyticsHelper.createParams("label", "Interstitial", "detail", "ByVPN");
        AnalyticsHelper.logEvent(createParams, "IntConAdImpression54.3");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Bundle createParams = AnalyticsHelper.createParams("label", "Interstitial", "detail", "ByVPN");
        AnalyticsHelper.logEvent(createParams, "IntConAdShowedFullScreenContent54.3");
    }
}
