// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): loads a native content ad,
// answering on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
    private final NativeContentAd.OnContentAdLoadedListener contentListener;
    private final AdListener adListener;

    private AdLoader(Builder b) {
        contentListener = b.contentListener;
        adListener = b.adListener;
    }

    public static class Builder {
        private NativeContentAd.OnContentAdLoadedListener contentListener;
        private AdListener adListener;

        /**
         * Ignores both arguments; the SDK loads ads for that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /**
     * Ignores the request and fetches nothing: answers testErrorCode or a fixed ad.
     */
    public void loadAd(AdRequest request) {
        final int error = AdRequest.testErrorCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != 0) {
                adListener.onAdFailedToLoad(error);
            } else {
                contentListener.onContentAdLoaded(new NativeContentAd());
            }
        });
    }
}
