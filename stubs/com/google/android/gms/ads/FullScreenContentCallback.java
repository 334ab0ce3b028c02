// Stand-in for the Google Mobile Ads SDK (an ad service, not served by any registry reached here).
package com.google.android.gms.ads;

/** Events of a full-screen ad while it shows. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
