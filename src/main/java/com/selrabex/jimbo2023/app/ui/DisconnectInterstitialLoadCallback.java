/*
 * Receives the result of loading DisConnectingActivity's interstitial. On success it logs the
 * load, stores the ad in the activity, attaches a DisconnectInterstitialCallback for its show
 * events, and reports that loading finished. On failure it logs the error's domain, code and
 * message, sets the slot to null, and sends the same finish notice. The slot is always set before
 * the notice, so the activity can read the result as soon as it is told.
 */
package com.selrabex.jimbo2023.app.ui;

import analytics.AnalyticsHelper;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectInterstitialLoadCallback extends InterstitialAdLoadCallback {
    final DisConnectingActivity activity;

    DisconnectInterstitialLoadCallback(DisConnectingActivity disConnectingActivity) {
        this.activity = disConnectingActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // The prefix has no trailing space, so the detail reads "WithoutVPN - Error:domain: d,
        // code: c, message: m".
        StringBuilder errorDetail = new StringBuilder("WithoutVPN - Error:");
        errorDetail.append("domain: " + loadAdError.getDomain() + ", code: " + loadAdError.getCode() + ", message: " + loadAdError.getMessage());
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "InterstitialDisconnect", "detail", errorDetail.toString()), "IntDisAdFailedToLoad" + "54.3");
        DisConnectingActivity disConnectingActivity = activity;
        DisConnectingActivity.setInterstitialAd(disConnectingActivity, null);
        // Uses a static accessor that takes the activity, in the same way as the setter above.
        DisConnectingActivity.onAdLoadFinished(disConnectingActivity);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Bundle bundle = new Bundle();
        bundle.putString("label", "InterstitialDisconnect");
        bundle.putString("detail", "WithoutVPN");
        AnalyticsHelper.logEvent(bundle, "IntDisAdLoaded" + "54.3");
        DisConnectingActivity disConnectingActivity = activity;
        DisConnectingActivity.setInterstitialAd(disConnectingActivity, interstitialAd);
        // Reads the ad back from the slot and attaches the show callback only if the slot is
        // non-null.
        InterstitialAd loadedAd = DisConnectingActivity.getInterstitialAd(disConnectingActivity);
        if (loadedAd != null) {
            loadedAd.setFullScreenContentCallback(new DisconnectInterstitialCallback(disConnectingActivity));
        }
        DisConnectingActivity.onAdLoadFinished(disConnectingActivity);
    }
}
