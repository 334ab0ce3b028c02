// Stand-in for the Google Mobile Ads SDK (an ad service, not served by any registry reached here).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner ad. loadAd answers on the main looper: a non-empty ad unit id reports loaded and
 * impression, an empty one onAdFailedToLoad. It shows nothing.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the SDK, needs no ad size and reports the impression at once, not on display.
     */
    public void loadAd(AdRequest adRequest) {
        StandInFullScreenAd.answerLoad(adUnitId, () -> {
            adListener.onAdLoaded();
            adListener.onAdImpression();
        }, adListener::onAdFailedToLoad);
    }
}
