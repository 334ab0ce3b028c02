/*
 * Keeps one interstitial in a static slot; each call to set overwrites the previous ad.
 */
package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Holds the "smart disconnect" interstitial that the splash loads. */
public final class AdHolder {
    private static InterstitialAd interstitialAd;

    private AdHolder() {
    }

    public static void set(InterstitialAd ad) {
        interstitialAd = ad;
    }
}
