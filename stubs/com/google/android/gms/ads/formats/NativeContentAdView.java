// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the view that holds a
// native content ad and knows which of its views shows which part.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeContentAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View logoView;
    private View imageView;
    private View callToActionView;
    private NativeContentAd nativeAd;

    public NativeContentAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View v) {
        headlineView = v;
    }

    public void setBodyView(View v) {
        bodyView = v;
    }

    public void setLogoView(View v) {
        logoView = v;
    }

    public void setImageView(View v) {
        imageView = v;
    }

    public void setCallToActionView(View v) {
        callToActionView = v;
    }

    /**
     * Only stored; the real SDK tracks its impressions and clicks.
     */
    public void setNativeAd(NativeContentAd ad) {
        nativeAd = ad;
    }
}
