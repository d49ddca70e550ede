/*
 * Robolectric tests of the ads in main: the interstitial's cadence and retry, the banner's size
 * and place by screen height, the native ad in the exit panel, and reloading failed ads only while
 * the activity runs. AdRequest.testErrorCode steers each load, with 0 succeeding and 3 failing,
 * and Host's clock moves the retry timers on. The exit panel's view count tells whether the native
 * ad was added.
 */
package crush.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The interstitial, the banner, the native ad in the exit panel and reloads on failure. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Reads the banner's text, which is "Anúncio de teste" once an ad has loaded and empty while
     * none has.
     */
    private static String banner(main m) {
        return ((TextView) m._bannerad.getObject()).getText().toString();
    }

    @Test
    public void interstitialShowsAtEverySecondActionWhenReady() throws Exception {
        // The rate marker keeps the rating prompt away, so every dialog seen below is an
        // interstitial.
        File rated = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "nomeDoApp/rate");
        rated.getParentFile().mkdirs();
        rated.createNewFile();
        main m = Host.pastSplash();
        Host.tap("buttonpaneliniciaapp");
        assertNotNull("the splash's close counted as the first action", Host.dialog());
        Host.back();
        // After it closes, the next tap brings no interstitial and the one after brings it again.
        Host.tap("buttonpaneliniciaapp");
        assertNull(Host.dialog());
        Host.tap("buttonpaneliniciaapp");
        assertNotNull(Host.dialog());

        // From here loads fail: the interstitial that just closed asks for a new one, which fails,
        // so the next two taps find none ready.
        AdRequest.testErrorCode = 3;
        Host.back();
        Host.tap("buttonpaneliniciaapp");
        Host.tap("buttonpaneliniciaapp");
        assertNull("none shows while none is ready", Host.dialog());
        AdRequest.testErrorCode = 0;
        // 3.5 s lets the retry of the failed load run, now succeeding, so the next action shows
        // it.
        Host.advance(3500);
        Host.tap("buttonpaneliniciaapp");
        assertNotNull("a failed load is retried", Host.dialog());
        assertTrue(m._paneliniciaapp.getVisible());
    }

    /**
     * Checks that the loaded banner is a child of main's layout, spans its width and sits at its
     * bottom edge at the given height converted by density. For example, 50 dip at density 2 is
     * 100 px, with its top at the layout height minus 100. Its elevation is 5 dip.
     */
    private static void assertBanner(int heightDip) throws Exception {
        main m = Host.pastSplash();
        View banner = m._bannerad.getObject();
        assertEquals(m.layout, banner.getParent());
        int height = (int) (heightDip * m.getResources().getDisplayMetrics().density);
        assertEquals(height, m._bannerad.getHeight());
        assertEquals(m.layout.getWidth(), m._bannerad.getWidth());
        assertEquals(m.layout.getHeight() - height, m._bannerad.getTop());
        assertEquals(5 * m.getResources().getDisplayMetrics().density, banner.getElevation(), 0.01);
        assertEquals("Anúncio de teste", banner(m));
    }

    /**
     * The qualifiers set the screen height: 380 dp tall gives 32 dip, 640 gives 50 and 800 gives
     * 90.
     */
    @Test
    @Config(qualifiers = "w320dp-h380dp")
    public void bannerIs32DipOnShortScreens() throws Exception {
        assertBanner(32);
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void bannerIs50DipUpTo720Dip() throws Exception {
        assertBanner(50);
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void bannerIs90DipOnTallScreens() throws Exception {
        assertBanner(90);
    }

    @Test
    public void nativeAdIsAddedOnceToTheExitPanel() throws Exception {
        main m = Host.pastSplash();
        // Four views: the native ad is at index 3, after the panel's own three, which are all that
        // stay when loads fail.
        assertEquals(4, m._painelsair.getNumberOfViews());
        assertEquals("[Anúncio de teste, Este é um anúncio de teste., Abrir]",
                Host.texts(m._painelsair.getObject().getChildAt(3)).toString());
        // Later receive and fail events, and the 3 s that follow the failure, must not add a
        // second copy.
        main.processBA.raiseEvent(null, "nativead_receivead");
        main.processBA.raiseEvent(null, "nativead_failedtoreceivead", "3");
        Host.advance(3000);
        assertEquals(4, m._painelsair.getNumberOfViews());
    }

    @Test
    public void failedAdsAreReloadedWhileTheAppShows() throws Exception {
        // Launched with loads failing, so after 1.5 s the banner is empty and the exit panel keeps
        // its three views.
        Host.launch(3);
        Host.advance(1500);
        main m = main.mostCurrent;
        assertEquals("", banner(m));
        assertEquals(3, m._painelsair.getNumberOfViews());
        AdRequest.testErrorCode = 0;
        // Once loads succeed, 3.5 s lets the retries run. The banner fills, the native ad is
        // added, and the splash, still active at 5 s, shows the reloaded interstitial.
        Host.advance(3500);
        assertEquals("Anúncio de teste", banner(m));
        assertEquals(4, m._painelsair.getNumberOfViews());
        assertNotNull("the reloaded interstitial shows from the splash", Host.dialog());
    }

    @Test
    public void noReloadWhileTheAppIsPaused() throws Exception {
        ActivityController<main> c = Host.launch(3);
        Host.advance(1500);
        main m = main.mostCurrent;
        // Paused before the retry is due, so no load restarts even though loads would now succeed.
        c.pause();
        AdRequest.testErrorCode = 0;
        Host.advance(3500);
        assertEquals("", banner(m));
        assertEquals(3, m._painelsair.getNumberOfViews());
        assertFalse(m._interstitialad.getReady());
        assertNull(Host.dialog());
    }
}
