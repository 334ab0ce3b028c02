/*
 * Tests the connecting and disconnecting screens by opening each with the connected extra and
 * letting the main looper run, so the ads load, show and close at once, then checks the broadcasts
 * sent and the events logged. Ad outcomes are chosen by rewriting the static AdUnits ids, and an
 * empty id makes the load fail. restoreAdUnits puts the ids back after every test because statics
 * outlive a test. Broadcasts accumulate within a test, so later checks include earlier sends.
 */
package com.selrabex.jimbo2023.app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import ads.AdUnits;
import analytics.LoggedEvents;

@RunWith(RobolectricTestRunner.class)
public class ConnectionScreensTest {
    /**
     * Actions compared literally against the broadcasts the screens send.
     */
    private static final String CONNECT = "v2vpnconnectV2rayBroadCastIntentFilter";
    private static final String STOP = "v2vpnStopV2rayServiceAndDisconnectIntentFilter";
    private static final String UI_CONNECTED = "v2vpnchangeUiStateToConnectedBroadCastIntentFilter";

    /**
     * Read when JUnit builds the instance for each test, before the test rewrites these statics.
     */
    private final String interstitialUnit = AdUnits.interstitial;
    private final String rewardedUnit = AdUnits.rewardedInterstitial;

    @After
    public void restoreAdUnits() {
        AdUnits.interstitial = interstitialUnit;
        AdUnits.rewardedInterstitial = rewardedUnit;
    }

    private static List<String> broadcasts() {
        // Actions of all broadcasts the application sent, in send order; each test gets a fresh
        // application, so the record starts empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().map(Intent::getAction).collect(Collectors.toList());
    }

    private static <T extends Activity> T open(Class<T> screen, boolean connected) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(ConnectingActivity.EXTRA_CONNECTED, connected)).setup().get();
        // idle runs everything now due, including tasks posted meanwhile, so the ads have loaded,
        // shown and closed before open returns.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void connectShowsTheInterstitialAndConnectsWhenItCloses() {
        ConnectingActivity activity = open(ConnectingActivity.class, false);

        assertEquals(Collections.singletonList(CONNECT), broadcasts());
        assertTrue(activity.isFinishing());
        assertTrue(LoggedEvents.all().contains("IntConAdDismissedFullScreenContent54.3 {detail=WithOutVPN, label=Interstitial}"));
    }

    @Test
    public void connectWithAFailedLoadStillConnects() {
        // An empty id makes the load fail with code 1, and the screen must still send the connect
        // broadcast.
        AdUnits.interstitial = "";

        ConnectingActivity activity = open(ConnectingActivity.class, false);

        assertEquals(Collections.singletonList(CONNECT), broadcasts());
        assertTrue(activity.isFinishing());
        assertTrue(LoggedEvents.all().contains("IntConAdFailedToLoad54.3 {detail=WithOutVPN - Error:domain: com.google.android.gms.ads, code: 1, message: Invalid request: empty ad unit id, label=Interstitial}"));
    }

    @Test
    public void alreadyConnectedShowsTheByVpnAdThenSendsUiConnectedAndStopsWhenBackWasPressed() {
        ConnectingActivity activity = open(ConnectingActivity.class, true);
        assertEquals(Collections.singletonList(UI_CONNECTED), broadcasts());
        assertTrue(activity.isFinishing());
        assertTrue(LoggedEvents.all().contains("IntConAdDismissedFullScreenContent54.3 {detail=ByVPN, label=Interstitial}"));

        // A second screen in the same test: its own UI_CONNECTED follows the first screen's.
        ConnectingActivity backPressed = open(ConnectingActivity.class, true);
        backPressed.onBackPressed();
        assertTrue(backPressed.shouldDisconnect());
        // Calling the dismissal by hand, after back asked for a disconnect, adds a third
        // UI_CONNECTED and then STOP.
        new ConnectedInterstitialCallback(backPressed).onAdDismissedFullScreenContent();
        assertEquals(Arrays.asList(UI_CONNECTED, UI_CONNECTED, UI_CONNECTED, STOP), broadcasts());
    }

    @Test
    public void showFailuresGoOnWithoutTheAd() {
        ConnectingActivity connecting = open(ConnectingActivity.class, false);
        // Open sent one CONNECT; this failure sends the second.
        new WithoutVpnInterstitialCallback(connecting).onAdFailedToShowFullScreenContent(new AdError(3, "m", "d"));
        new ConnectedInterstitialCallback(connecting).onAdFailedToShowFullScreenContent(new AdError(3, "m", "d"));
        assertEquals("the ByVPN failure sends nothing when not connected", Arrays.asList(CONNECT, CONNECT), broadcasts());

        ConnectingActivity connected = open(ConnectingActivity.class, true);
        // Adds a UI_CONNECTED after the one the connected open sent.
        new ConnectedInterstitialCallback(connected).onAdFailedToShowFullScreenContent(new AdError(3, "m", "d"));
        assertEquals(Arrays.asList(CONNECT, CONNECT, UI_CONNECTED, UI_CONNECTED), broadcasts());
        assertTrue(LoggedEvents.all().contains("IntConAdFailedToShowFullScreenContent54.3 {detail=ByVPN - Error: domain: d, code: 3, message: m, label=Interstitial}"));
    }

    @Test
    public void disconnectStopsThenAfterTwoSecondsShowsTheRewardedAdElseTheInterstitialElseFinishes() {
        // Rows are {interstitial, rewarded} ids for three rounds: both set, only the interstitial,
        // none; shownAd holds the ad each round must show, null for none.
        String[][] units = {{"i", "r"}, {"i", ""}, {"", ""}};
        String[] ads = {"RewIntDisAdDismissedFullScreenContent54.3", "IntDisAdDismissedFullScreenContent54.3"};
        String[] shownAd = {ads[0], ads[1], null};
        for (int i = 0; i < units.length; i++) {
            // Clears Robolectric's captured log so the event checks see only this round.
            ShadowLog.reset();
            AdUnits.interstitial = units[i][0];
            AdUnits.rewardedInterstitial = units[i][1];

            DisConnectingActivity activity = open(DisConnectingActivity.class, false);
            // Broadcasts are not cleared between rounds, so only the newest is checked.
            assertEquals(STOP, broadcasts().get(broadcasts().size() - 1));
            // The screen must not finish before the two-second wait.
            assertFalse(activity.isFinishing());
            // idleFor moves the looper clock two seconds ahead and runs the tasks due by then.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

            assertTrue(activity.isFinishing());
            assertTrue(LoggedEvents.names().contains("NatDisDialogAdLoaded54.3"));
            for (String ad : ads) {
                // Each ad's dismissal must be logged exactly when it is the round's shown ad; for
                // example, round index 1 expects only the IntDis event.
                assertEquals(ad, ad.equals(shownAd[i]), LoggedEvents.names().contains(ad));
            }
        }
    }
}
