// Stand-in for the Google Mobile Ads SDK (an ad service, not served by any registry reached here).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullScreenAd;

/** A full-screen ad shown when the app opens. */
public class AppOpenAd extends StandInFullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback callback) {
        // Ignores context and request; the real SDK fetches an ad with them.
        answerLoad(adUnitId, callback, new AppOpenAd());
    }

    public void show(Activity activity) {
        present(null);
    }

    /** Answer to an app-open ad load. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
