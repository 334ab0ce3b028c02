/*
 * Checks AppOpenAdCallback on both endings of an app-open ad: dismissal and a failed show. After
 * the splash starts and the main looper idles, the manager must hold a loaded ad. Each ending must
 * clear that slot and start MainActivity from the splash. Once the looper idles again, a freshly
 * loaded ad must be ready for the next pass.
 */
package com.selrabex.jimbo2023.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.AdError;
import com.selrabex.jimbo2023.app.ui.home.MainActivity;
import com.selrabex.jimbo2023.app.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdCallbackTest {
    @Test
    public void dismissalAndShowFailureEachClearTheSlotRequestTheNextAdAndLetTheSplashGoOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        App.AppOpenAdManager manager = ((App) RuntimeEnvironment.getApplication()).getAppOpenAdManager();

        // The second pass depends on the first pass's reload, since it asserts an ad is available
        // before running.
        for (boolean showFails : new boolean[] {false, true}) {
            assertTrue(manager.isAdAvailable());
            // Cleared so getNextStartedActivity sees only what this pass starts.
            shadowOf(splash).clearNextStartedActivities();
            AppOpenAdCallback callback = new AppOpenAdCallback(manager, splash);
            if (showFails) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "internal", "d"));
            } else {
                callback.onAdDismissedFullScreenContent();
            }

            assertFalse(manager.isAdAvailable());
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            shadowOf(getMainLooper()).idle();
            assertTrue("the next app-open ad is requested", manager.isAdAvailable());
        }
    }
}
