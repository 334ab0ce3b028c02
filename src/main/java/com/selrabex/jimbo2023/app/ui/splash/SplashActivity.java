/*
 * Starts two interstitial loads on the same unit, one with SplashAdLoadCallback and one with
 * SplashLoadWrapper, which is given a BooleanRef flag that a main-looper task polls every 100 ms.
 * Once the flag is set, the task shows fullScreenAd or goes straight to onAdFinished, which hands
 * control to the app-open manager. The manager calls back onComplete, which shows interstitialAd
 * or clears the loading state and navigates to the main screen. The package-level static accessors
 * let other classes in this package read and set this activity's private fields.
 */
package com.selrabex.jimbo2023.app.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrabex.jimbo2023.app.App;
import com.v2ray.v2vpn.R;

import ads.AdUnits;
import base.BaseActivity;
import connection.ConnectionState;
import kotlin.jvm.internal.Ref;
import navigation.SplashNavigator;

/**
 * The launcher. It loads the "smart disconnect" interstitial and the splash ad, waits for the
 * splash ad's load to answer, shows it, then the app-open ad, then the smart-disconnect ad, and
 * opens the main screen.
 */
public class SplashActivity extends BaseActivity implements App.AppOpenCallback {
    private static final long LOAD_CHECK_DELAY_MS = 100;

    private InterstitialAd interstitialAd;
    private InterstitialAd fullScreenAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AdUnits.interstitial, adRequest, new SplashAdLoadCallback(this));
        // Ref.BooleanRef is a mutable boolean holder, so the loader and the polling task share one
        // flag; it starts false.
        Ref.BooleanRef loadFlag = new Ref.BooleanRef();
        InterstitialAd.load(this, AdUnits.interstitial, adRequest, new SplashLoadWrapper(this, loadFlag));
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Polls instead of waiting on a callback: e.g. if the load answers after 350 ms,
                // the checks at 0, 100, 200 and 300 ms repost, and the one near 400 ms shows the
                // ad or skips it.
                if (!loadFlag.element) {
                    handler.postDelayed(this, LOAD_CHECK_DELAY_MS);
                } else if (fullScreenAd != null) {
                    fullScreenAd.show(SplashActivity.this);
                } else {
                    onAdFinished(SplashActivity.this);
                }
            }
        });
    }

    /** The app-open ad is over: show the smart-disconnect interstitial, whose callback navigates, or navigate now. */
    @Override
    public void onComplete() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            ConnectionState.setLoading(false);
            SplashNavigator.navigate(this);
        }
    }

    static void setInterstitialAd(SplashActivity activity, InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    static InterstitialAd getInterstitialAd(SplashActivity activity) {
        return activity.interstitialAd;
    }

    static void setFullScreenAd(SplashActivity activity, InterstitialAd ad) {
        activity.fullScreenAd = ad;
    }

    static InterstitialAd getLoadedAd(SplashActivity activity) {
        return activity.fullScreenAd;
    }

    static void showAdLoading(SplashActivity activity) {
        activity.findViewById(R.id.loading_ad).setVisibility(View.VISIBLE);
    }

    /** The splash ad is over: the app-open ad comes next. */
    static void onAdFinished(SplashActivity activity) {
        ((App) activity.getApplication()).getAppOpenAdManager().showAdIfAvailable(activity);
    }
}
