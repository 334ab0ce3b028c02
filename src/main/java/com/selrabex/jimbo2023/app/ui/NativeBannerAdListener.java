/*
 * Logs each lifecycle event of a native banner ad to analytics under the label "NativeBanner".
 * Event names are prefixed "NatDisDialog" and end with the fixed suffix "54.3". It keeps no state
 * and calls nothing besides AnalyticsHelper. Only a load failure fills the detail field; every
 * other event sends an empty detail.
 */
package com.selrabex.jimbo2023.app.ui;

import analytics.AnalyticsHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class NativeBannerAdListener extends AdListener {
    /**
     * Takes no arguments, since the listener needs no activity or ad reference.
     */
    NativeBannerAdListener() {
    }

    @Override
    public final void onAdClicked() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "NativeBanner", "detail", ""), "NatDisDialogAdClicked" + "54.3");
    }

    @Override
    public final void onAdClosed() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "NativeBanner", "detail", ""), "NatDisDialogAdClosed" + "54.3");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Starts empty, so the detail is exactly "domain: d, code: c, message: m", with no
        // VPN-state prefix unlike the interstitial callbacks.
        StringBuilder errorDetail = new StringBuilder("");
        errorDetail.append("domain: " + loadAdError.getDomain() + ", code: " + loadAdError.getCode() + ", message: " + loadAdError.getMessage());
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "NativeBanner", "detail", errorDetail.toString()), "NatDisDialogAdFailedToLoad" + "54.3");
    }

    @Override
    public final void onAdImpression() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "NativeBanner", "detail", ""), "NatDisDialogAdImpression" + "54.3");
    }

    @Override
    public final void onAdLoaded() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "NativeBanner", "detail", ""), "NatDisDialogAdLoaded" + "54.3");
    }

    @Override
    public final void onAdOpened() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "NativeBanner", "detail", ""), "NatDisDialogAdOpened" + "54.3");
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        // Logged on the same path as a click but under its own event name, so swipe clicks can be
        // counted separately.
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "NativeBanner", "detail", ""), "NatDisDialogAdSwipeGestureClicked" + "54.3");
    }
}
