/*
 * Runs the home screen. onCreate starts loading both disconnect ads, wires the connect, disconnect
 * and drawer buttons, and builds the drawer list from two NavDrawerItem rows; each row's click
 * target comes from DRAWER_SCREENS by adapter position. The load callbacks store each ad and
 * attach a full-screen callback bound to this activity. disconnect then shows the rewarded ad
 * first, else the interstitial, else goes straight to DisConnectingActivity through
 * finishDisconnect. The ads are loaded only in onCreate.
 */
package com.selrabex.jimbo2023.app.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.selrabex.jimbo2023.app.ui.ConnectingActivity;
import com.selrabex.jimbo2023.app.ui.DisConnectingActivity;
import com.selrabex.jimbo2023.app.ui.perapp.BypassListActivity;
import com.selrabex.jimbo2023.app.ui.servers.ServersActivity;
import com.v2ray.v2vpn.R;

import java.util.ArrayList;

import ads.AdUnits;
import base.BaseActivity;
import model.NavDrawerItem;

/**
 * The main screen: connect, disconnect behind its ad, and the navigation drawer.
 */
public class MainActivity extends BaseActivity {
    /** The screen each drawer row opens, in row order. */
    private static final Class<?>[] DRAWER_SCREENS = {ServersActivity.class, BypassListActivity.class};

    private InterstitialAd interstitialAd;
    private RewardedInterstitialAd rewardedInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadDisconnectAds();
        findViewById(R.id.connect).setOnClickListener(v -> startActivity(new Intent(this, ConnectingActivity.class)));
        findViewById(R.id.disconnect).setOnClickListener(v -> disconnect());
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        findViewById(R.id.open_drawer).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));

        // Row order here must match DRAWER_SCREENS: row 0 opens ServersActivity and row 1 opens
        // BypassListActivity. A row added without a matching screen throws
        // ArrayIndexOutOfBoundsException when clicked.
        ArrayList<NavDrawerItem> items = new ArrayList<>();
        items.add(new NavDrawerItem(getString(R.string.servers), R.drawable.ic_servers));
        items.add(new NavDrawerItem(getString(R.string.bypass_apps), R.drawable.ic_bypass_apps));
        RecyclerView navList = findViewById(R.id.nav_list);
        navList.setLayoutManager(new LinearLayoutManager(this));
        navList.setAdapter(new NavDrawerAdapter(items));
        // Listeners are set on each row as it attaches, not in the adapter, and they read the
        // adapter position at click time, so a recycled row opens the screen for its current
        // position.
        navList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View row) {
                row.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, DRAWER_SCREENS[navList.getChildAdapterPosition(v)])));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View row) {
            }
        });
    }

    private void loadDisconnectAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load failures are not handled, so a failed load leaves the slot null and disconnect
        // falls through to the next choice.
        InterstitialAd.load(this, AdUnits.interstitial, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // The callback is attached at load time, before any show, so the interstitial's
                // dismissal or failed show is reported to InterstitialAdCallback with this
                // activity.
                ad.setFullScreenContentCallback(new InterstitialAdCallback(MainActivity.this));
            }
        });
        RewardedInterstitialAd.load(this, AdUnits.rewardedInterstitial, adRequest, new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                rewardedInterstitialAd = ad;
                ad.setFullScreenContentCallback(new RewardedInterstitialAdCallback(MainActivity.this));
            }
        });
    }

    /** The rewarded ad's reward, or the interstitial's callback, goes on with the disconnect; with no ad it goes on now. */
    private void disconnect() {
        if (rewardedInterstitialAd != null) {
            // Only earning the reward goes on with the disconnect here; what follows if the
            // rewarded ad closes without a reward is left to RewardedInterstitialAdCallback.
            rewardedInterstitialAd.show(this, rewardItem -> finishDisconnect(this, true));
        } else if (interstitialAd != null) {
            // No listener here continues the disconnect; that rests on the callback attached when
            // the ad loaded.
            interstitialAd.show(this);
        } else {
            finishDisconnect(this, true);
        }
    }

    /**
     * Package-level setters let other classes in this package replace or clear a stored ad; a null
     * slot makes disconnect skip that ad.
     */
    static void setInterstitialAd(MainActivity activity, InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    static void setRewardedInterstitialAd(MainActivity activity, RewardedInterstitialAd ad) {
        activity.rewardedInterstitialAd = ad;
    }

    /** Goes on with the disconnect on its own screen when disconnect holds. */
    static void finishDisconnect(MainActivity activity, boolean disconnect) {
        // Static and package-level, so classes in this package can continue the disconnect given
        // only the activity; false does nothing.
        if (disconnect) {
            activity.startActivity(new Intent(activity, DisConnectingActivity.class));
        }
    }
}
