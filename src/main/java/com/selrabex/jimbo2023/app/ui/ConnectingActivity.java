/*
 * The load result reaches this screen through the package-level static accessors and
 * onAdLoadFinished. The connected flag, read once at creation, decides two things: which broadcast
 * goes out when no ad is ready, and whether a ConnectedInterstitialCallback is attached before
 * showing. A back press only records a request, which shouldDisconnect reports.
 */
package com.selrabex.jimbo2023.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.v2ray.v2vpn.R;

import ads.AdUnits;
import base.BaseActivity;

/**
 * Shown while the VPN connects: loads an interstitial and shows it; the ad's callback, or this
 * screen when no ad loaded, sends the connect broadcast (or, for a VPN already connected, the
 * UI-connected one) and finishes.
 */
public class ConnectingActivity extends BaseActivity {
    /** Intent extra: the VPN is already connected. */
    public static final String EXTRA_CONNECTED = "isConnected";

    private final String logTag = "ConnectingActivity";
    private InterstitialAd interstitialAd;
    private boolean connected;
    private boolean disconnectRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connecting);
        // Defaults to false, so a launch without the extra, as from MainActivity's connect button,
        // is treated as a fresh connect.
        connected = getIntent().getBooleanExtra(EXTRA_CONNECTED, false);
        InterstitialAd.load(this, AdUnits.interstitial, new AdRequest.Builder().build(), new ConnectingInterstitialLoadCallback(this));
    }

    /** Back while connecting asks for a disconnect once the ad is over; the screen stays. */
    @Override
    public void onBackPressed() {
        disconnectRequested = true;
    }

    void onAdLoadFinished() {
        // A null ad means no ad was stored; this screen then sends the broadcast itself and
        // finishes, since no ad callback exists to do it.
        if (interstitialAd != null) {
            // Only the already-connected case gets a callback attached here; for a fresh connect
            // this method shows the ad without setting one.
            if (connected) {
                interstitialAd.setFullScreenContentCallback(new ConnectedInterstitialCallback(this));
            }
            interstitialAd.show(this);
        } else {
            sendBroadcast(new Intent(connected ? "v2vpnchangeUiStateToConnectedBroadCastIntentFilter" : "v2vpnconnectV2rayBroadCastIntentFilter"));
            finish();
        }
    }

    void handleAdFailure() {
        Log.w(logTag, "Interstitial failed; going on without it");
    }

    boolean shouldDisconnect() {
        return disconnectRequested;
    }

    /**
     * Package-level static accessors let other classes in this package read and set this screen's
     * private state.
     */
    static void setInterstitialAd(ConnectingActivity activity, InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    static InterstitialAd getInterstitialAd(ConnectingActivity activity) {
        return activity.interstitialAd;
    }

    static boolean isConnected(ConnectingActivity activity) {
        return activity.connected;
    }

    static String getLogTag(ConnectingActivity activity) {
        return activity.logTag;
    }
}
