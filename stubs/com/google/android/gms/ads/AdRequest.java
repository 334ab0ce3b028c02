// Stand-in for the Google Mobile Ads SDK (an ad service, not served by any registry reached here).
package com.google.android.gms.ads;

/** An ad request; the stand-in carries no targeting. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * The SDK builder also takes keywords and extras; this one only builds.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
