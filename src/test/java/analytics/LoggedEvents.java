/*
 * Reads this test's log lines under FirebaseAnalytics.TAG from Robolectric's ShadowLog; each line
 * is an event name followed by its parameters.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The analytics events the app logged in this test, as the stand-in writes them: "name {key=value, ...}". */
public final class LoggedEvents {
    private LoggedEvents() {
    }

    public static List<String> all() {
        return ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    public static List<String> names() {
        // Cuts at the last " {", so "connect {server=A}" gives "connect"; a line without " {"
        // makes substring throw.
        return all().stream().map(event -> event.substring(0, event.lastIndexOf(" {"))).collect(Collectors.toList());
    }
}
