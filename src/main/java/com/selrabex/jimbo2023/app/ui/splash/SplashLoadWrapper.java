package com.selrabex.jimbo2023.app.ui.splash;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import analytics.AnalyticsHelper;
import kotlin.jvm.internal.Ref;

/**
 * Load callback for the splash full-screen ad. Success and failure both set the flag to true.
 * They do so only after the activity's ad field holds its final value, which is null on failure.
 */
public final class SplashLoadWrapper extends InterstitialAdLoadCallback {
    final SplashActivity activity;
    final Ref.BooleanRef loadFlag;

    SplashLoadWrapper(SplashActivity splashActivity, Ref.BooleanRef loadFlag) {
        this.activity = splashActivity;
        this.loadFlag = loadFlag;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String error = "domain: " + loadAdError.getDomain() + ", code: " + loadAdError.getCode() + ", message: " + loadAdError.getMessage();
        String errorDetail = "ByVPN - Error: " + error;
        Bundle createParams = AnalyticsHelper.createParams("label", "Interstitial", "detail", errorDetail);
        AnalyticsHelper.logEvent(createParams, "54.3");
        SplashActivity.setFullScreenAd(this.activity, null);
        // Signals that the load attempt has completed
        this.loadFlag.element = true;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // showAdLoading runs first, before the ad is stored or its callback attached.
        SplashActivity.showAdLoading(this.activity);
        Bundle bundle = new Bundle();
        bundle.putString("label", "Interstitial");
        bundle.putString("detail", "ByVPN");
        AnalyticsHelper.logEvent(bundle, "54.3");
        SplashActivity.setFullScreenAd(this.activity, interstitialAd);
        // The callback is attached before the flag is set, so once the flag is true a loaded ad
        // already reports to SplashFullScreenCallback.
        InterstitialAd loadedAd = SplashActivity.getLoadedAd(this.activity);
        if (loadedAd != null) {
            loadedAd.setFullScreenContentCallback(new SplashFullScreenCallback(this.activity));
        }
        // Signals that the load attempt has completed
        this.loadFlag.element = true;
    }
}
