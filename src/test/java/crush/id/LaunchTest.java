/*
 * Robolectric tests of the start. The starter service runs before main, and the splash shows and
 * sets up the layouts, music and banner within its first 1.3 s. The splash then ends either when
 * the interstitial shown during it is closed or, with ads failing, after its ticks run out between
 * 8 s and 11 s.
 */
package crush.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, from the starter through the splash to the intro. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashRunsAndEndsWhenTheInterstitialCloses() throws Exception {
        Host.launch();
        assertNotNull("the starter ran first", starter.processBA);
        main m = main.mostCurrent;
        assertTrue(main._splashactive);
        assertTrue(m._splashbackground.getObject().getParent() != null);
        // 1.3 s in, the splash shows its loading text, and the checks below confirm that the
        // views, music and banner are ready.
        Host.advance(1300);
        assertEquals("Carregando...", m._splashlabel.getText());
        // layouts loaded, views bound and placed by the designer scripts
        assertEquals(m.layout.getWidth(), m._paneliniciaapp.getWidth());
        assertEquals(m._paneliniciaapp.getObject(), m.findViewById(android.R.id.content).findViewWithTag("paneliniciaapp"));
        assertTrue(m._bthome.IsInitialized());
        assertTrue(m._lbsair.getTop() > m._lbhome.getTop());
        assertTrue(main._player.IsPlaying());
        assertTrue(m._bannerad.IsInitialized());
        // By 2.8 s the interstitial has loaded and shows, yet the splash stays active until it is
        // closed.
        Host.advance(1500);
        assertNotNull("the interstitial shows during the splash", Host.dialog());
        assertTrue(main._splashactive);

        // Closing the interstitial with Back ends the splash, shows the intro and detaches the
        // splash views from their parent.
        Host.back();
        assertFalse(main._splashactive);
        assertTrue(m._paneliniciaapp.getVisible());
        assertNull(m._splashbackground.getObject().getParent());
        assertNull(m._splashlabel.getObject().getParent());
    }

    @Test
    public void splashEndsAfterItsTicksWhenNoInterstitialIsReady() throws Exception {
        Host.launch(3);
        // With loads failing no interstitial comes, so the splash is still active at 8 s and has
        // ended by 11 s.
        Host.advance(8000);
        assertTrue(main._splashactive);
        Host.advance(3000);
        assertFalse(main._splashactive);
        assertNull(Host.dialog());
        assertTrue(main.mostCurrent._paneliniciaapp.getVisible());
        assertNull(main.mostCurrent._splashlogo3.getObject().getParent());
    }
}
