// Stand-in for the Google Mobile Ads SDK (an ad service, not served by any registry reached here).
package com.google.android.gms.ads;

/** Answer to a full-screen ad load. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
