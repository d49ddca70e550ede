/*
 * Robolectric tests of the looping music in main. Every screen's music button toggles the one
 * player, and all six pairs of play and mute icons follow its state. Sliding the position bar
 * seeks and resumes play, and the label shows the position and length in m:ss, moved on by a
 * timer. The volume bar sets both channels to its value over 100.
 */
package crush.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.ImageViewWrapper;

/** The music, its toggle on every screen, the seek and volume bars and the position label. */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    /**
     * Each row pairs a screen's playing icon with its mute icon; exactly one of each pair must be
     * visible.
     */
    private static void assertIcons(main m, boolean playing) {
        ImageViewWrapper[][] pairs = {{m._imagemusica, m._imagemusicamute}, {m._imagemusica1, m._imagemusica1mute},
                {m._imagemusica2, m._imagemusica2mute}, {m._imagemusica3, m._imagemusica3mute},
                {m._imagemusica4, m._imagemusica4mute}, {m._imageview3, m._imageview5mute}};
        for (ImageViewWrapper[] pair : pairs) {
            assertEquals(playing, pair[0].getVisible());
            assertEquals(!playing, pair[1].getVisible());
        }
    }

    @Test
    public void musicPlaysAndEachScreenTogglesIt() throws Exception {
        main m = Host.pastSplash();
        MediaPlayer player = main._player.getObject();
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertIcons(m, true);

        Host.tap("buttonmusica");
        assertFalse(player.isPlaying());
        assertTrue(m._imagemusicamute.getVisible());
        assertFalse(m._imagemusica.getVisible());
        Host.tap("buttonpaneliniciaapp");
        assertIcons(m, false);
        Host.back();
        Host.tap("buttonmusica1");
        assertTrue(player.isPlaying());
        assertTrue(m._imagemusica1.getVisible());
        assertFalse(m._imagemusica1mute.getVisible());

        Host.tap("buttonmusica1");
        // 50 on the bar is half of the 10 s track, so it seeks to 5000 ms and the label shows 0:05
        // of 0:10; the 300 ms delta covers timing.
        Host.slide((SeekBar) m._barposition.getObject(), 50);
        assertTrue("a seek by the user plays again", player.isPlaying());
        assertEquals(5000, player.getCurrentPosition(), 300);
        assertEquals("Position: 0:05 (0:10)", m._lblposition.getText());
        Host.advance(2000);
        // Two seconds later the label reads 0:06 or 0:07, depending on when the timer ticks.
        assertTrue("the timer moves the label on", m._lblposition.getText().matches("Position: 0:0[67] \\(0:10\\)"));

        Host.slide((SeekBar) m._barvolume.getObject(), 30);
        // A bar value of 30, for example, gives a volume of 0.3 on each channel.
        assertEquals(m._barvolume.getValue() / 100f, shadowOf(player).getLeftVolume(), 0.001);
        assertEquals(m._barvolume.getValue() / 100f, shadowOf(player).getRightVolume(), 0.001);
        assertTrue(m._barvolume.getValue() < 100);
    }

    @Test
    public void timesAreRoundedToTheSecondWithTwoDigitSeconds() throws Exception {
        // Milliseconds round to the nearest second: 125600 is 125.6 s, so 126 s or 2:06, and 59500
        // rounds up to 60 s, shown as 1:00.
        assertEquals("2:06", main._formattime(125600));
        assertEquals("1:00", main._formattime(59500));
    }
}
