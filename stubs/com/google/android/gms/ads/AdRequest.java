// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an ad request. Every
// request is filled with one plain test ad, unless a test sets testErrorCode.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error that every request answers with while not 0; only tests set it. */
    public static int testErrorCode;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
