/*
 * Receives the result of loading DisConnectingActivity's rewarded interstitial. On success it logs
 * the load, stores the ad in the activity's rewarded slot, attaches a
 * DisconnectRewardedInterstitialCallback for its show events, and reports that loading finished.
 * On failure it logs the error, sets that slot to null, and reports the same finish. The notice
 * always comes after the slot is updated.
 */
package com.selrabex.jimbo2023.app.ui;

import analytics.AnalyticsHelper;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectRewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    final DisConnectingActivity activity;

    DisconnectRewardedInterstitialLoadCallback(DisConnectingActivity disConnectingActivity) {
        this.activity = disConnectingActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // This prefix ends with a space, unlike the interstitial load callback, so the detail
        // reads "WithoutVPN - Error: domain: ...".
        StringBuilder errorDetail = new StringBuilder("WithoutVPN - Error: ");
        errorDetail.append("domain: " + loadAdError.getDomain() + ", code: " + loadAdError.getCode() + ", message: " + loadAdError.getMessage());
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "RewardedInterstitialDisconnect", "detail", errorDetail.toString()), "RewIntDisAdFailedToLoad" + "54.3");
        DisConnectingActivity disConnectingActivity = activity;
        DisConnectingActivity.setRewardedInterstitialAd(disConnectingActivity, null);
        DisConnectingActivity.onAdLoadFinished(disConnectingActivity);
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        // Throws NullPointerException naming "rewardInterstitialAd" if the ad passed in is null.
        Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "rewardInterstitialAd");
        Bundle bundle = new Bundle();
        bundle.putString("label", "RewardedInterstitialDisconnect");
        bundle.putString("detail", "WithoutVPN");
        AnalyticsHelper.logEvent(bundle, "RewIntDisAdLoaded" + "54.3");
        DisConnectingActivity disConnectingActivity = activity;
        DisConnectingActivity.setRewardedInterstitialAd(disConnectingActivity, rewardedInterstitialAd);
        // Reads the ad back from the rewarded slot and attaches the show callback only when the
        // slot holds it.
        RewardedInterstitialAd loadedAd = DisConnectingActivity.getRewardedInterstitialAd(disConnectingActivity);
        if (loadedAd != null) {
            loadedAd.setFullScreenContentCallback(new DisconnectRewardedInterstitialCallback(disConnectingActivity));
        }
        // The same finish notice used by the interstitial load callback, so the activity learns
        // that loading ended.
        DisConnectingActivity.onAdLoadFinished(disConnectingActivity);
    }
}
