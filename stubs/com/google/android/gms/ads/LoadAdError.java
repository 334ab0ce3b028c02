// Stand-in for the Google Mobile Ads SDK (an ad service, not served by any registry reached here).
package com.google.android.gms.ads;

/** Why an ad failed to load. */
public class LoadAdError extends AdError {
    /**
     * The SDK's constructor also takes a cause and response info; this one has neither.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
