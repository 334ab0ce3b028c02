/*
 * Opens MainActivity from the splash and then finishes the splash, so back from the main screen
 * does not return to it.
 */
package navigation;

import android.content.Intent;

import com.selrabex.jimbo2023.app.ui.home.MainActivity;
import com.selrabex.jimbo2023.app.ui.splash.SplashActivity;

/** Leaves the splash for the main screen. */
public final class SplashNavigator {
    private SplashNavigator() {
    }

    public static void navigate(SplashActivity splashActivity) {
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }
}
