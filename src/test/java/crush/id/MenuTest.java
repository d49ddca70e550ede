/*
 * Robolectric tests of navigation in main: the slide menu, opened from each screen's button or by
 * an edge swipe, with its dark overlay, and the menu items that lead to the screens, sharing and
 * exit. They also cover the order of the Back key. Back does nothing during the splash, then
 * closes the open menu, then the topmost visible panel one per press, and then shows the exit
 * panel. A second Back, or its Sair button, finishes the activity and kills the process. The exit
 * panel is in Portuguese under pt-BR and in English under en-US.
 */
package crush.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import anywheresoftware.b4a.objects.PanelWrapper;

/** The slide menu, the Back key and the exit panel. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * The next activity the application was asked to start, or null when none is left.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The app counts as ended only if the activity is finishing and the process was killed as
     * well.
     */
    private static boolean ended(main m) {
        return m.isFinishing() && ShadowProcess.wasKilled(android.os.Process.myPid());
    }

    @Test
    public void slideMenuOpensFromEachScreenAndLeadsToTheScreens() throws Exception {
        main m = Host.pastSplash();
        View content = m.layout;
        Host.tap("buttontelainicia");
        assertTrue(m._slidemenu.getVisible());
        assertTrue(m._ppretoslide.getVisible());
        // Opening slides the content right by 80% of the layout width, e.g. 288 px on a 360 px
        // layout; the delta of 1 allows for rounding.
        assertEquals("the content slides aside", m.layout.getWidth() * 0.8f, content.getTranslationX(), 1);
        assertEquals(View.VISIBLE, m._slidemenu.getMenu().getObject().getVisibility());
        Host.tap("buttontelainicia");
        assertFalse(m._slidemenu.getVisible());
        assertFalse(m._ppretoslide.getVisible());
        assertEquals(0, content.getTranslationX(), 0);

        // Each screen has its own menu button: buttontelainicia on the intro, buttontelainicia5 on
        // the girl's steps and buttontelainicia3 on the boy's. Picking an item hides the menu and
        // switches screens.
        Host.tap("buttontelainicia");
        Host.tap("btgirl");
        assertFalse(m._slidemenu.getVisible());
        assertTrue(m._panelpassosgirl.getVisible());
        Host.tap("buttontelainicia5");
        Host.tap("btboy");
        assertTrue(m._panelpassosboy.getVisible());
        assertFalse(m._panelpassosgirl.getVisible());
        Host.tap("buttontelainicia3");
        // Home shows the intro and the gender choice, and hides the boy's steps.
        Host.tap("bthome");
        assertTrue(m._paneliniciaapp.getVisible());
        assertTrue(m._panelsexo.getVisible());
        assertFalse(m._panelpassosboy.getVisible());

        Host.swipeFromLeftEdge(m);
        assertTrue("a drag from the edge opens it", m._slidemenu.getVisible());
        assertTrue("the open event shows the overlay", m._ppretoslide.getVisible());
        Host.tap("imgfechamenu");
        assertFalse(m._slidemenu.getVisible());

        Host.tap("buttontelainicia2");
        Host.tap("btshareapp");
        // The share goes through a chooser, so the ACTION_SEND intent is the chooser's
        // EXTRA_INTENT; its text ends with the store link for this package.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=crush.id"));
        Host.tap("buttontelainicia2");
        Host.tap("btsair");
        assertTrue(m._painelsair.getVisible());
        assertFalse(m._slidemenu.getVisible());
    }

    @Test
    public void closeEventHidesTheOverlayAndTheBoyTextButtonOpensTheMenu() throws Exception {
        main m = Host.pastSplash();
        // Hidden first, to show that opening the menu makes the banner visible again.
        m._bannerad.setVisible(false);
        Host.tap("button1");
        assertTrue(m._slidemenu.getVisible());
        assertTrue(m._bannerad.getVisible());
        m._slidemenu.HideMenus();
        // The close event comes after HideMenus returns, so 100 ms pass before the overlay is
        // checked.
        Host.advance(100);
        assertFalse(m._ppretoslide.getVisible());
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    public void backClosesTheTopLayerThenShowsTheExitPanelThenExits() throws Exception {
        main m = Host.launch().get();
        Host.back();
        assertTrue("Back does nothing during the splash", main._splashactive);
        assertFalse(m._painelsair.getVisible());
        assertFalse(m.isFinishing());
        // By 1.5 s the interstitial is up. Back closes it and ends the splash, and the loop closes
        // any further dialog, so the Back checks below start from the intro.
        Host.advance(1500);
        Host.back();
        while (Host.dialog() != null) {
            Host.back();
        }
        // Three stacked panels, listed bottom to top, with the open menu above them.
        PanelWrapper[] layers = {m._panelsexo, m._panelpassosgirl, m._paneltextogirl};
        for (PanelWrapper p : layers) {
            p.setVisible(true);
        }
        m._slidemenu.ShowMenu();
        // The menu closes first and the top panel stays visible.
        Host.back();
        assertFalse(m._slidemenu.getVisible());
        assertTrue(m._paneltextogirl.getVisible());
        // Then one Back per panel, from the top one down.
        for (int i = layers.length - 1; i >= 0; i--) {
            Host.back();
            assertFalse(layers[i].getVisible());
        }
        // On the boy's side, the text panel closes before its steps, and the steps before the
        // gender choice.
        m._panel1.setVisible(true);
        m._panelpassosboy.setVisible(true);
        Host.back();
        assertFalse(m._panel1.getVisible());
        assertTrue(m._panelpassosboy.getVisible());
        Host.back();
        assertFalse(m._panelpassosboy.getVisible());
        assertTrue(m._panelsexo.getVisible());
        Host.back();
        assertFalse(m._panelsexo.getVisible());

        // With no layer left, Back shows the exit panel in Portuguese; the app has not ended until
        // the next Back.
        Host.back();
        assertTrue(m._painelsair.getVisible());
        assertTrue(m._lb1painelsair.getText().startsWith("Parabéns!"));
        assertEquals("Mais Apps", m._btmaisappspainelsair.getText());
        assertEquals("Sair", m._btsairpainelsair.getText());
        assertFalse(ended(m));
        Host.back();
        assertTrue(ended(m));
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void exitPanelIsInEnglishOnOtherLanguages() throws Exception {
        main m = Host.pastSplash();
        Host.back();
        assertTrue(m._lb1painelsair.getText().startsWith("Congratulations!"));
        assertEquals("More Apps", m._btmaisappspainelsair.getText());
        assertEquals("Exit", m._btsairpainelsair.getText());
    }

    @Test
    public void exitPanelOpensMoreAppsOrEndsTheApp() throws Exception {
        main m = Host.pastSplash();
        Host.back();
        Host.tap("btmaisappspainelsair");
        Intent site = started();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        // More Apps starts a view intent for the site without ending the app; Sair ends it without
        // starting anything.
        assertEquals("http://moreapps.example/ListaApps/", site.getDataString());
        assertFalse(ended(m));
        Host.tap("btsairpainelsair");
        assertTrue(ended(m));
        assertNull(started());
    }
}
