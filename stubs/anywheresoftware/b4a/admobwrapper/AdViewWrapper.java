// Stand-in for the AdMob library (an ad service, not rebuilt): a banner that shows one plain test
// ad and an interstitial that opens a plain full-screen dialog. Answers come on the main thread.
package anywheresoftware.b4a.admobwrapper;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
    private BA ba;
    private String eventName;

    /** Raises <event>_receivead, or <event>_failedtoreceivead while a test makes requests fail. */
    static void answer(final BA ba, final String eventName, final Runnable filled) {
        final int error = AdRequest.testErrorCode;
        BA.handler.post(() -> {
            if (error != 0) {
                ba.raiseEvent(null, eventName + "_failedtoreceivead", String.valueOf(error));
            } else {
                filled.run();
                ba.raiseEvent(null, eventName + "_receivead");
            }
        });
    }

    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        TextView banner = new TextView(ba.context);
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        setObject(banner);
    }

    public void LoadAd() {
        // Sets fixed test text, unlike AdMob, which requests a real ad over the network.
        answer(ba, eventName, () -> ((TextView) getObject()).setText("Anúncio de teste"));
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;
        private boolean ready;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        public void LoadAd() {
            answer(ba, eventName, () -> ready = true);
        }

        public boolean getReady() {
            return ready;
        }

        /** Opens the ad full screen; closing it, or Back, raises <event>_adclosed. */
        public void Show() {
            ready = false;
            Dialog d = new Dialog(ba.getActivityContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView ad = new TextView(d.getContext());
            ad.setText("Anúncio de teste\n\nToque para fechar");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setOnClickListener(v -> d.dismiss());
            d.setContentView(ad);
            d.setOnDismissListener(x -> ba.raiseEvent(null, eventName + "_adclosed"));
            d.show();
            ba.raiseEvent(null, eventName + "_adopened");
        }
    }
}
