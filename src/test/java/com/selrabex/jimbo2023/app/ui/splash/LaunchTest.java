/*
 * Tests the splash run: launch builds the splash and drains the main looper, during which the ads
 * load, show and close at once, so MainActivity has already been started and the splash is
 * finishing when the checks run. Ad outcomes follow the static AdUnits.interstitial id, which is
 * reset after each test. The static getters and setFullScreenAd reach the splash's ad slots
 * directly.
 */
package com.selrabex.jimbo2023.app.ui.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrabex.jimbo2023.app.ui.home.MainActivity;
import com.v2ray.v2vpn.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ads.AdUnits;
import analytics.LoggedEvents;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Read per test instance, before a test changes it.
     */
    private final String interstitialUnit = AdUnits.interstitial;

    @After
    public void restoreAdUnits() {
        AdUnits.interstitial = interstitialUnit;
    }

    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return splash;
    }

    private static void assertOpenedMainScreen(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchShowsTheSplashAdTheAppOpenAdAndTheSmartDisconnectAdThenOpensTheMainScreen() {
        SplashActivity splash = launch();

        assertOpenedMainScreen(splash);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.loading_ad).getVisibility());
        // The whole list is compared, so it fixes both the order and that nothing else was logged.
        assertEquals(Arrays.asList("SmartDisconnectAd Loaded54.3", "54.3", "Interstitial54.3", "54.3",
                "AppOpenAdShowedFullScreenContent54.3", "AppOpenAdImpression54.3", "AppOpenAdDismissedFullScreenContent54.3",
                "IntConAdShowedFullScreenContent54.3", "IntConAdImpression54.3", "IntConAdDismissedFullScreenContent54.3"), LoggedEvents.names());
        assertTrue(LoggedEvents.all().contains("IntConAdDismissedFullScreenContent54.3 {detail=ByVPN, label=Interstitial}"));
        // Both slots are emptied once their ads have been shown.
        assertNull(SplashActivity.getInterstitialAd(splash));
        assertNull(SplashActivity.getLoadedAd(splash));
    }

    @Test
    public void failedLoadsLeaveTheSlotsEmptyAndTheSplashStillGoesOn() {
        // An empty id makes the interstitial loads fail with code 1; the app open ad still shows,
        // as the last check confirms.
        AdUnits.interstitial = "";

        SplashActivity splash = launch();

        assertOpenedMainScreen(splash);
        assertNull(SplashActivity.getInterstitialAd(splash));
        assertNull(SplashActivity.getLoadedAd(splash));
        // The loading view stays invisible when the load failed.
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.loading_ad).getVisibility());
        assertTrue(LoggedEvents.all().contains("SmartDisconnectAd Failed54.3 {detail=ByVPN - Error: domain: com.google.android.gms.ads, code: 1, message: Invalid request: empty ad unit id, label=Interstitial}"));
        assertTrue(LoggedEvents.names().contains("AppOpenAdDismissedFullScreenContent54.3"));
    }

    @Test
    public void splashAdShowFailureWithCodeOneKeepsTheAdAndWaitsOtherCodesGoOn() {
        SplashActivity splash = launch();
        // Drops the start made during launch, so the null check below sees only starts caused by
        // the callbacks.
        shadowOf(splash).clearNextStartedActivities();
        InterstitialAd ad = new InterstitialAd();
        SplashActivity.setFullScreenAd(splash, ad);

        // Code 1 keeps the ad in its slot and starts nothing.
        new SplashFullScreenCallback(splash).onAdFailedToShowFullScreenContent(new AdError(1, "not ready", "d"));
        assertSame(ad, SplashActivity.getLoadedAd(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Any other code, here 3, empties the slot and opens the main screen.
        new SplashFullScreenCallback(splash).onAdFailedToShowFullScreenContent(new AdError(3, "gone", "d"));
        assertNull(SplashActivity.getLoadedAd(splash));
        assertOpenedMainScreen(splash);
        assertTrue(LoggedEvents.all().contains("54.3 {detail=ByVPN - Error: domain: d, code: 1, message: not ready, label=Interstitial}"));
    }
}
