/*
 * Receives the result of an interstitial ad load started for the splash screen. On success it logs
 * a load event, stores the ad on the activity, attaches a SplashInterstitialCallback to handle
 * showing and dismissal, and publishes the same ad to AdHolder. On failure it logs the error
 * domain, code and message and clears both the activity field and AdHolder, so later code finds no
 * ad in either place.
 */
package com.selrabex.jimbo2023.app.ui.splash;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdHolder;
import analytics.AnalyticsHelper;

public final class SplashAdLoadCallback extends InterstitialAdLoadCallback {
    final SplashActivity activity;

    SplashAdLoadCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String error = "domain: " + loadAdError.getDomain() + ", code: " + loadAdError.getCode() + ", message: " + loadAdError.getMessage();
        String errorDetail = "ByVPN - Error: " + error;
        Bundle createParams = AnalyticsHelper.createParams("label", "Interstitial", "detail", errorDetail);
        AnalyticsHelper.logEvent(createParams, "SmartDisconnectAd Failed54.3");
        // Both stores are set to null, so neither the activity nor AdHolder still holds an ad from
        // an earlier load.
        SplashActivity.setInterstitialAd(this.activity, null);
        AdHolder.set(null);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Bundle bundle = new Bundle();
        bundle.putString("label", "Interstitial");
        bundle.putString("detail", "ByVPN");
        AnalyticsHelper.logEvent(bundle, "SmartDisconnectAd Loaded54.3");
        SplashActivity.setInterstitialAd(this.activity, interstitialAd);
        InterstitialAd loadedAd = SplashActivity.getInterstitialAd(this.activity);
        if (loadedAd != null) {
            loadedAd.setFullScreenContentCallback(new SplashInterstitialCallback(this.activity));
        }
        AdHolder.set(interstitialAd);
    }
}
