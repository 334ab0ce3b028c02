/*
 * Turns alternating key and value strings into a Bundle and logs named events through
 * FirebaseAnalytics, using the context that App stores at startup.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selrabex.jimbo2023.app.App;

/** Builds event parameters and hands events to analytics. */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    /** A bundle of string parameters given as key, value, key, value, ... */
    public static Bundle bundleOf(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Pairs are read two at a time; with an odd count, e.g. ("a", "1", "b"), the trailing key
        // has no value and is dropped.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }

    public static Bundle createBundle(String... keysAndValues) {
        return bundleOf(keysAndValues);
    }

    public static Bundle createParams(String... keysAndValues) {
        return bundleOf(keysAndValues);
    }

    public static void logEvent(Bundle params, String name) {
        // Needs App.onCreate to have run first, because the context comes from App's static
        // holder.
        FirebaseAnalytics.getInstance(App.AppContextHolder.getContext()).logEvent(name, params);
    }
}
