// Stand-in for the Google Mobile Ads SDK (an ad service, not served by any registry reached here).
// Not an SDK class: what the stand-in's full-screen ads share.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Loads answer on the main looper: a non-empty ad unit id gets a loaded ad, an empty one gets
 * onAdFailedToLoad. Showing reports showed, impression, the reward if any, then dismissed, as if
 * the user closed the ad at once.
 */
public abstract class StandInFullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    protected static <AdT> void answerLoad(String adUnitId, AdLoadCallback<AdT> callback, AdT ad) {
        answerLoad(adUnitId, () -> callback.onAdLoaded(ad), callback::onAdFailedToLoad);
    }

    /** Posts the answer to a load of adUnitId, for full-screen ads and banners alike. */
    static void answerLoad(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only a null or empty id fails here, always with code 1; the SDK can also fail for
            // other reasons such as no fill.
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new LoadAdError(1, "Invalid request: empty ad unit id", "com.google.android.gms.ads"));
            } else {
                loaded.run();
            }
        });
    }

    protected void present(Runnable reward) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (reward != null) {
            reward.run();
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
