// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): the plain test content ad,
// with a headline, a body and a call to action, and no logo or images.
package com.google.android.gms.ads.formats;

import java.util.Collections;
import java.util.List;

public class NativeContentAd {
    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }

    public CharSequence getHeadline() {
        return "Anúncio de teste";
    }

    public CharSequence getBody() {
        return "Este é um anúncio de teste.";
    }

    public CharSequence getCallToAction() {
        return "Abrir";
    }

    public Object getLogo() {
        return null;
    }

    public List<Object> getImages() {
        return Collections.emptyList();
    }
}
