/*
 * Handles show-time events of the splash full-screen ad and logs each one through analytics.
 * Dismissal, and any show failure whose code is not 1, clear the activity's full-screen ad and
 * call onAdFinished so the splash can move on. Impression and click only log, and the showed event
 * does nothing.
 */
package com.selrabex.jimbo2023.app.ui.splash;

import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selrabex.jimbo2023.app.App;

import analytics.AnalyticsHelper;

public final class SplashFullScreenCallback extends FullScreenContentCallback {
    final SplashActivity activity;

    SplashFullScreenCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdClicked() {
        Bundle createParams = AnalyticsHelper.createParams("label", "Interstitial", "detail", "ByVPN");
        AnalyticsHelper.logEvent(createParams, "54.3");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Bundle createParams = AnalyticsHelper.createParams("label", "Interstitial", "detail", "ByVPN");
        AnalyticsHelper.logEvent(createParams, "54.3");
        SplashActivity.setFullScreenAd(this.activity, null);
        SplashActivity.onAdFinished(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        String error = "domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: " + adError.getMessage();
        String errorDetail = "ByVPN - Error: " + error;
        Bundle createParams = AnalyticsHelper.createParams("label", "Interstitial", "detail", errorDetail);
        // This path logs through FirebaseAnalytics directly with the application context instead
        // of through AnalyticsHelper, under the same event name.
        FirebaseAnalytics.getInstance(App.AppContextHolder.getContext()).logEvent("54.3", createParams);
        // With code 1 the ad reference stays set and onAdFinished is not called, so the splash
        // does not advance from this callback; every other code ends the ad the same way dismissal
        // does.
        if (adError.getCode() != 1) {
            SplashActivity.setFullScreenAd(this.activity, null);
            SplashActivity.onAdFinished(this.activity);
        }
    }

    @Override
    public final void onAdImpression() {
        Bundle createParams = AnalyticsHelper.createParams("label", "Interstitial", "detail", "ByVPN");
        AnalyticsHelper.logEvent(createParams, "Interstitial54.3");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
