/*
 * Coordinates the screen through two readiness conditions: pendingLoads, set to 2 when the loads
 * start and lowered by onAdLoadFinished, and waitOver, set by finishDisconnect. onCreate adds and
 * loads a banner, then posts a DisconnectRunnable with argument 1 to the main looper.
 * beginDisconnect starts both full-screen loads and runs a DisconnectRunnable with argument 0
 * inline. Every path into showAdWhenReady rechecks both conditions, so an ad is shown only once
 * both are met, whichever comes last.
 */
package com.selrabex.jimbo2023.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.v2ray.v2vpn.R;

import ads.AdUnits;
import base.BaseActivity;

/**
 * Shown while the VPN disconnects: sends the stop broadcast, loads its ads meanwhile and, once
 * both loads have answered and 2 s have passed, shows the rewarded ad, else the interstitial,
 * else finishes. The ads' callbacks finish it.
 */
public class DisConnectingActivity extends BaseActivity {
    private InterstitialAd interstitialAd;
    private RewardedInterstitialAd rewardedInterstitialAd;
    private int pendingLoads;
    private boolean waitOver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disconnecting);
        AdView banner = new AdView(this);
        banner.setAdUnitId(AdUnits.banner);
        banner.setAdListener(new NativeBannerAdListener());
        ((ViewGroup) findViewById(R.id.banner_container)).addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
        new Handler(Looper.getMainLooper()).post(new DisconnectRunnable(this, 1));
    }

    static void beginDisconnect(DisConnectingActivity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Set before either load starts, so a quick answer still counts down from 2; each load
        // must report through onAdLoadFinished once, success or failure, or the screen keeps
        // waiting.
        activity.pendingLoads = 2;
        InterstitialAd.load(activity, AdUnits.interstitial, adRequest, new DisconnectInterstitialLoadCallback(activity));
        RewardedInterstitialAd.load(activity, AdUnits.rewardedInterstitial, adRequest, new DisconnectRewardedInterstitialLoadCallback(activity));
        new DisconnectRunnable(activity, 0).run();
    }

    static void onAdLoadFinished(DisConnectingActivity activity) {
        activity.pendingLoads--;
        activity.showAdWhenReady();
    }

    static void finishDisconnect(DisConnectingActivity activity) {
        activity.waitOver = true;
        activity.showAdWhenReady();
    }

    private void showAdWhenReady() {
        // Example: the rewarded load answers and pendingLoads goes from 2 to 1, so nothing shows;
        // the interstitial answers and it goes from 1 to 0, but until waitOver is set the screen
        // still waits.
        if (pendingLoads > 0 || !waitOver) {
            return;
        }
        // The rewarded ad wins when both loaded; its reward listener does nothing.
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.show(this, rewardItem -> { });
        } else if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            finish();
        }
    }

    static void setInterstitialAd(DisConnectingActivity activity, InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    static InterstitialAd getInterstitialAd(DisConnectingActivity activity) {
        return activity.interstitialAd;
    }

    static void setRewardedInterstitialAd(DisConnectingActivity activity, RewardedInterstitialAd ad) {
        activity.rewardedInterstitialAd = ad;
    }

    static RewardedInterstitialAd getRewardedInterstitialAd(DisConnectingActivity activity) {
        return activity.rewardedInterstitialAd;
    }
}
