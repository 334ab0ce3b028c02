/*
 * Tests the main screen by clicking its views and checking which activity it started and how often
 * ad events were logged. Setup and the idle in openMainScreen let the ads load before any click,
 * and a shown ad closes at once. getNextStartedActivity consumes each start, so successive
 * assertOpened calls check successive starts.
 */
package com.selrabex.jimbo2023.app.ui.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdError;
import com.selrabex.jimbo2023.app.ui.ConnectingActivity;
import com.selrabex.jimbo2023.app.ui.DisConnectingActivity;
import com.selrabex.jimbo2023.app.ui.perapp.BypassListActivity;
import com.selrabex.jimbo2023.app.ui.servers.ServersActivity;
import com.v2ray.v2vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import analytics.LoggedEvents;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static MainActivity openMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static int eventCount(String name) {
        // Counts repeats, since the same event name can be logged more than once in a test.
        return Collections.frequency(LoggedEvents.names(), name);
    }

    private static void assertOpened(MainActivity activity, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void connectOpensTheConnectingScreen() {
        MainActivity activity = openMainScreen();
        activity.findViewById(R.id.connect).performClick();
        assertOpened(activity, ConnectingActivity.class);
    }

    @Test
    public void disconnectShowsTheRewardedAdThenTheInterstitialThenGoesOnAtOnce() {
        MainActivity activity = openMainScreen();

        // First click: the rewarded ad shows and closes, and the disconnect screen opens.
        activity.findViewById(R.id.disconnect).performClick();
        assertOpened(activity, DisConnectingActivity.class);
        assertEquals(1, eventCount("RewIntDisAdDismissedFullScreenContent54.3"));

        // Second click: the rewarded slot is empty, so the interstitial shows.
        activity.findViewById(R.id.disconnect).performClick();
        assertOpened(activity, DisConnectingActivity.class);
        assertEquals("the rewarded ad cleared only its own slot", 1, eventCount("IntDisAdDismissedFullScreenContent54.3"));

        // Third click: both slots are empty, so the screen opens with no ad and each showed count
        // stays at 1.
        activity.findViewById(R.id.disconnect).performClick();
        assertOpened(activity, DisConnectingActivity.class);
        assertEquals(1, eventCount("RewIntDisAdShowedFullScreenContent54.3"));
        assertEquals(1, eventCount("IntDisAdShowedFullScreenContent54.3"));
    }

    @Test
    public void showFailuresClearTheirSlotAndOnlyTheInterstitialsGoesOn() {
        MainActivity activity = openMainScreen();

        // A rewarded show failure empties its slot but starts nothing; the interstitial's failure
        // goes on to the disconnect screen.
        new RewardedInterstitialAdCallback(activity).onAdFailedToShowFullScreenContent(new AdError(3, "m", "d"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        new InterstitialAdCallback(activity).onAdFailedToShowFullScreenContent(new AdError(3, "m", "d"));
        assertOpened(activity, DisConnectingActivity.class);

        // Both slots are now empty, so the click opens the screen without showing any ad.
        activity.findViewById(R.id.disconnect).performClick();
        assertOpened(activity, DisConnectingActivity.class);
        assertEquals(0, eventCount("RewIntDisAdShowedFullScreenContent54.3") + eventCount("IntDisAdShowedFullScreenContent54.3"));
        assertEquals(1, eventCount("RewIntDisAdFailedToShowFullScreenContent54.3"));
    }

    @Test
    public void drawerRowsShowTheirTitleAndIconAndOpenTheirScreen() {
        MainActivity activity = openMainScreen();
        activity.findViewById(R.id.open_drawer).performClick();
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        // Robolectric draws no frames: run the drawer's slide-in animation frame by frame.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            drawerLayout.computeScroll();
        }
        // isDrawerOpen turns true only once the slide has settled; 60 frames of 16 ms give it
        // about a second.
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));

        ViewGroup navList = activity.findViewById(R.id.nav_list);
        // Parallel arrays indexed by row position: servers first, then bypass apps.
        int[] icons = {R.drawable.ic_servers, R.drawable.ic_bypass_apps};
        String[] titles = {"Servers", "Bypass apps"};
        Class<?>[] screens = {ServersActivity.class, BypassListActivity.class};
        assertEquals(2, navList.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = navList.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.navigation_title)).getText().toString());
            // getCreatedFromResId gives the drawable resource the icon was inflated from.
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.navigation_icon)).getDrawable()).getCreatedFromResId());
            // Under the default test locale the rows lay out left to right.
            assertEquals(View.LAYOUT_DIRECTION_LTR, row.getLayoutDirection());
            // Each click starts its screen, which assertOpened consumes before the next row.
            row.performClick();
            assertOpened(activity, screens[i]);
        }
    }

    @Test
    public void rightToLeftLocaleLaysTheDrawerRowsOutRightToLeft() {
        Locale locale = Locale.getDefault();
        // Arabic is written right to left; the default is set before the screen is built so its
        // layout picks it up.
        Locale.setDefault(new Locale("ar"));
        try {
            ViewGroup navList = openMainScreen().findViewById(R.id.nav_list);
            assertEquals(View.LAYOUT_DIRECTION_RTL, navList.getChildAt(0).getLayoutDirection());
        } finally {
            // Restored even when the assertion fails, so later tests keep the original locale.
            Locale.setDefault(locale);
        }
    }
}
