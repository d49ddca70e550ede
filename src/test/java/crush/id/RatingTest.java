/*
 * Robolectric tests of the rating prompt. Counted actions, here taps on the intro button, open an
 * AlertDialog at the fifth. Avaliar writes the rate marker file and opens the store page, while
 * Nunca only writes the marker. Mais Tarde writes nothing and asks again twelve actions later.
 * While the marker exists the prompt stays closed.
 */
package crush.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rating prompt after five actions, and its three answers. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    /**
     * The marker's path under the app's external files directory; its existence alone means the
     * app was rated.
     */
    private static File marker() {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "nomeDoApp/rate");
    }

    /** Counted actions (the intro's tap), closing the interstitials they bring. */
    private static void act(int times) throws Exception {
        for (int i = 0; i < times; i++) {
            Host.tap("buttonpaneliniciaapp");
            // Closes interstitials but stops at the prompt, so the prompt stays open to be
            // checked.
            while (Host.dialog() != null && !(Host.dialog() instanceof AlertDialog)) {
                Host.back();
            }
        }
    }

    private static AlertDialog prompt() {
        // Null unless the top dialog is the rating prompt.
        return Host.dialog() instanceof AlertDialog ? (AlertDialog) Host.dialog() : null;
    }

    @Test
    public void rateMarksTheAppRatedAndOpensTheStorePage() throws Exception {
        Host.pastSplash();
        act(4);
        assertNull("no prompt before the fifth action", prompt());
        act(1);
        AlertDialog prompt = prompt();
        assertEquals("Gostou do aplicativo? Avalie-nos com 5 estrelas, sua avaliação nos ajuda muito!",
                shadowOf(prompt).getMessage().toString());
        assertEquals("Avaliar", prompt.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Mais Tarde", prompt.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Nunca", prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("\uf005 \uf005 \uf005 \uf005 \uf005", shadowOf(prompt).getTitle().toString());

        Host.press("Avaliar");
        assertTrue(marker().exists());
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page opens through a market details URI for the configured package id.
        assertEquals("market://details?id=exemplo.avaliacao.id", store.getDataString());
        // Twelve more actions, the span after which Mais Tarde asks again, bring no prompt once
        // the app is rated.
        act(12);
        assertNull(prompt());
    }

    @Test
    public void neverMarksTheAppRatedWithoutOpeningTheStore() throws Exception {
        Host.pastSplash();
        act(5);
        Host.press("Nunca");
        assertTrue(marker().exists());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        act(12);
        assertNull(prompt());
    }

    @Test
    public void laterAsksAgainAfterTwelveMoreActions() throws Exception {
        Host.pastSplash();
        act(5);
        Host.press("Mais Tarde");
        assertFalse(marker().exists());
        // Eleven actions after Mais Tarde are not enough; the twelfth reopens the prompt.
        act(11);
        assertNull(prompt());
        act(1);
        assertTrue(prompt() != null);
    }

    @Test
    public void anExistingMarkerKeepsThePromptAway() throws Exception {
        // Created before launch, so the app finds it at start.
        marker().getParentFile().mkdirs();
        assertTrue(marker().createNewFile());
        Host.pastSplash();
        act(12);
        assertNull(prompt());
    }
}
