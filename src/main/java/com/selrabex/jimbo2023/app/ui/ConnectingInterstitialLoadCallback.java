/*
 * Receives the result of loading ConnectingActivity's interstitial, logged with detail
 * "WithOutVPN". On success it stores the ad in the activity and attaches a
 * WithoutVpnInterstitialCallback to handle showing it. On failure it logs the error, clears the
 * stored ad and runs the activity's failure handler. Both paths end with onAdLoadFinished, so the
 * activity hears that loading is done only after its ad slot already reflects the result.
 */
package com.selrabex.jimbo2023.app.ui;

import analytics.AnalyticsHelper;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectingInterstitialLoadCallback extends InterstitialAdLoadCallback {
    final ConnectingActivity activity;

    ConnectingInterstitialLoadCallback(ConnectingActivity connectingActivity) {
        this.activity = connectingActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // The prefix has no trailing space, so the detail reads "WithOutVPN - Error:domain: ...".
        StringBuilder errorDetail = new StringBuilder("WithOutVPN - Error:");
        errorDetail.append("domain: " + loadAdError.getDomain() + ", code: " + loadAdError.getCode() + ", message: " + loadAdError.getMessage());
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "Interstitial", "detail", errorDetail.toString()), "IntConAdFailedToLoad" + "54.3");
        ConnectingActivity connectingActivity = activity;
        ConnectingActivity.setInterstitialAd(connectingActivity, null);
        connectingActivity.handleAdFailure();
        String tag = ConnectingActivity.getLogTag(connectingActivity);
        Intrinsics.checkNotNullParameter(tag, "tag");
        connectingActivity.onAdLoadFinished();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Bundle bundle = new Bundle();
        bundle.putString("label", "Interstitial");
        bundle.putString("detail", "WithOutVPN");
        AnalyticsHelper.logEvent(bundle, "IntConAdLoaded" + "54.3");
        ConnectingActivity connectingActivity = activity;
        // The ad is read back from the activity instead of using the parameter, and the show
        // callback is attached only if the slot is non-null.
        ConnectingActivity.setInterstitialAd(connectingActivity, interstitialAd);
        InterstitialAd loadedAd = ConnectingActivity.getInterstitialAd(connectingActivity);
        if (loadedAd != null) {
            loadedAd.setFullScreenContentCallback(new WithoutVpnInterstitialCallback(connectingActivity));
        }
        // Reported on success as well as on failure, so the activity gets one finish notice for
        // each load result.
        connectingActivity.onAdLoadFinished();
    }
}
