/*
 * Handles the full-screen events of an app-open ad for App.AppOpenAdManager and the splash screen.
 * Every event is logged through AnalyticsHelper. The two ending events, dismissed and failed to
 * show, clear the manager's held ad, ask it to load a fresh one, and then tell the splash callback
 * to continue. Click, impression and shown events only log.
 */
package com.selrabex.jimbo2023.app;

import analytics.AnalyticsHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.selrabex.jimbo2023.app.ui.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    /**
     * Manager whose held ad is cleared and reloaded once the shown ad ends, whichever way it ends.
     */
    final App.AppOpenAdManager appOpenManager;
    /**
     * Receives onComplete after either ending event. The constructor stores a SplashActivity here,
     * so that activity must implement App.AppOpenCallback.
     */
    final App.AppOpenCallback splashCallback;

    AppOpenAdCallback(App.AppOpenAdManager appOpenAdManager, SplashActivity splashScreen) {
        this.appOpenManager = appOpenAdManager;
        this.splashCallback = splashScreen;
    }

    @Override
    public final void onAdClicked() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "AppOpen", "detail", ""), "AppOpenAdClicked" + "54.3");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clears the held ad before loadAd, so the reload starts from an empty slot rather than
        // keeping the used ad.
        App.AppOpenAdManager.setAppOpenAd(appOpenManager, null);
        appOpenManager.loadAd();
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "AppOpen", "detail", ""), "AppOpenAdDismissedFullScreenContent" + "54.3");
        splashCallback.onComplete();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // Failure follows the same clear, reload and complete steps as dismissal, so the splash
        // flow continues even when no ad appeared.
        App.AppOpenAdManager.setAppOpenAd(appOpenManager, null);
        appOpenManager.loadAd();
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "AppOpen", "detail", ""), "AppOpenAdFailedToShowFullScreenContent" + "54.3");
        splashCallback.onComplete();
    }

    @Override
    public final void onAdImpression() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "AppOpen", "detail", ""), "AppOpenAdImpression" + "54.3");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AnalyticsHelper.logEvent(AnalyticsHelper.createBundle("label", "AppOpen", "detail", ""), "AppOpenAdShowedFullScreenContent" + "54.3");
    }
}
