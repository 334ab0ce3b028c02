// Stand-in for Firebase Analytics (not served by any registry reached here): it writes each event
// to the Android log under the tag "FirebaseAnalytics" and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.StringJoiner;
import java.util.TreeSet;

public final class FirebaseAnalytics {
    public static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs the event as "name {key=value, ...}", keys in alphabetical order. */
    public void logEvent(String name, Bundle params) {
        StringJoiner event = new StringJoiner(", ", name + " {", "}");
        // Null params throw here, while the real method accepts them; non-string values log as
        // null.
        for (String key : new TreeSet<>(params.keySet())) {
            event.add(key + "=" + params.getString(key));
        }
        Log.i(TAG, event.toString());
    }
}
