// Stand-in for the Google Mobile Ads SDK (an ad service, not served by any registry reached here).
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad grants; the app reads none of its details. */
public interface RewardItem {
}
