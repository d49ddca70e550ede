/*
 * Robolectric tests of the content screens. The intro leads to the gender choice, and each step
 * button on the girl's and the boy's screens opens a text panel with the row's title and the
 * matching asset text. {B} markers in that text become bold spans, and the share button sends the
 * title and raw text of the shown topic. The helper taps close any interstitial or rating prompt
 * that a counted action brings, so each check sees the screen itself.
 */
package crush.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

/** The gender choice, the girl's and the boy's steps, topic texts and sharing. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Reads an asset whole as UTF-8; the stream is closed by the try block.
     */
    private static String asset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Closes the interstitial or the rating prompt that a counted action may bring. */
    private static void tapAndClose(String tag) throws Exception {
        Host.tap(tag);
        while (Host.dialog() != null) {
            // The rating prompt is answered Nunca, which also stops it from returning on later
            // taps.
            if (Host.dialog() instanceof android.app.AlertDialog) {
                Host.press("Nunca");
            } else {
                // Any other dialog is an interstitial, closed with Back.
                Host.back();
            }
        }
    }

    /**
     * Unwraps the intent inside the chooser that the share started, after checking that it is a
     * chooser; null when nothing was started.
     */
    private static Intent shared() {
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (chooser == null) {
            return null;
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void introLeadsToTheGenderChoice() throws Exception {
        main m = Host.pastSplash();
        tapAndClose("buttonpaneliniciaapp");
        assertTrue(m._panelsexo.getVisible());
        assertEquals("Quem você quer conquistar?", m._labeltitulopanelsexo.getText());
        assertNotNull(((ImageView) m._imagegirl.getObject()).getDrawable());
        assertNotNull(((ImageView) m._imageboy.getObject()).getDrawable());
    }

    /**
     * Each row's button (button, row label, asset) opens the text screen with the row's title and
     * the asset's text, laid out in the scroll view at the height its text takes.
     */
    private static void assertTopics(String[][] rows, PanelWrapper screen, LabelWrapper title, LabelWrapper text,
                                     ScrollViewWrapper scroll) throws Exception {
        main m = main.mostCurrent;
        for (String[] row : rows) {
            tapAndClose(row[0]);
            assertTrue(screen.getVisible());
            // The title must equal the text of the row's label, found by its tag in main's layout.
            assertEquals(((TextView) m.layout.findViewWithTag(row[1])).getText().toString(), title.getText());
            // The shown text is the asset with its {B} markers removed.
            assertEquals(asset(row[2]).replace("{B}", ""), text.getText());
            // The label sits in the scroll view's inner panel, which is sized to the label. A
            // height above one line shows that the label was fitted to its text.
            assertEquals(scroll.getPanel().getObject(), text.getObject().getParent());
            assertTrue(text.getHeight() > text.getObject().getLineHeight());
            assertEquals(text.getHeight(), scroll.getPanel().getHeight());
            // Hidden again so the next row's tap starts from the steps screen.
            screen.setVisible(false);
        }
    }

    @Test
    public void girlStepsOpenEachTopicText() throws Exception {
        main m = Host.pastSplash();
        tapAndClose("buttonpaneliniciaapp");
        tapAndClose("buttongirl");
        assertTrue(m._panelpassosgirl.getVisible());
        // Steps 4 and 6 use the shared files 4.txt and 6.txt, which the boy's rows also use.
        String[][] rows = {{"buttonpasso1", "labelpasso1", "1_menina.txt"}, {"buttonpasso2", "labelpasso2", "2_menina.txt"},
                {"buttonpasso3", "labelpasso3", "3_menina.txt"}, {"buttonpasso4", "labelpasso4", "4.txt"},
                {"buttonpasso5", "labelpasso5", "5_menina.txt"}, {"buttonpasso6", "labelpasso6", "6.txt"}};
        assertTopics(rows, m._paneltextogirl, m._labeltitulopaneltextogirl, m._girltextlabel, m._scrollviewgirl);
    }

    @Test
    public void boldMarkersBecomeBoldSpans() throws Exception {
        main m = Host.pastSplash();
        tapAndClose("buttonpaneliniciaapp");
        tapAndClose("buttongirl");
        tapAndClose("buttonpasso5");
        CharSequence text = m._girltextlabel.getObject().getText();
        String raw = asset("5_menina.txt");
        // The text between the first pair of markers; for example "a{B}xy{B}b" gives "xy".
        String firstBold = raw.substring(raw.indexOf("{B}") + 3, raw.indexOf("{B}", raw.indexOf("{B}") + 3));
        StyleSpan[] spans = ((Spanned) text).getSpans(0, text.length(), StyleSpan.class);
        // Splitting with limit -1 keeps empty pieces, so 2n markers give 2n+1 pieces and n spans;
        // for example, 5 pieces from 4 markers make 2.
        assertEquals(raw.split("\\{B\\}", -1).length / 2, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        int start = ((Spanned) text).getSpanStart(spans[0]);
        assertEquals(firstBold, text.subSequence(start, ((Spanned) text).getSpanEnd(spans[0])).toString());
        assertFalse(text.toString().contains("{B}"));
        // a text without markers is shown as it is
        m._paneltextogirl.setVisible(false);
        tapAndClose("buttonpasso1");
        assertEquals(asset("1_menina.txt"), m._girltextlabel.getObject().getText().toString());
    }

    @Test
    public void boyStepsOpenTheirTextsWhateverTheCaseOfTheName() throws Exception {
        main m = Host.pastSplash();
        tapAndClose("buttonpaneliniciaapp");
        tapAndClose("buttonboy");
        assertTrue(m._panelpassosboy.getVisible());
        // The boy's buttons and labels are not numbered alike: button7 pairs with label2, and
        // button2 with label7.
        String[][] rows = {{"button7", "label2", "1_menino.txt"}, {"button2", "label7", "2_menino.txt"},
                {"button3", "label3", "3_menino.txt"}, {"button4", "label4", "4.txt"},
                {"button5", "label5", "5_menino.txt"}, {"button6", "label6", "6.txt"}};
        assertTopics(rows, m._panel1, m._label15, m._boytextlabel, m._scrollviewboy);
    }

    @Test
    public void shareSendsTheShownTopic() throws Exception {
        main m = Host.pastSplash();
        tapAndClose("buttonpaneliniciaapp");
        tapAndClose("buttongirl");
        tapAndClose("buttonpasso5");
        tapAndClose("buttonshare");
        Intent send = shared();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the title, a newline, then the raw asset with its markers kept.
        assertEquals("Dicas de presentes\n" + asset("5_menina.txt"), send.getStringExtra(Intent.EXTRA_TEXT));

        tapAndClose("buttonboy");
        tapAndClose("button4");
        // On the boy's text screen the share button is button9, and it shares topic 4 under its
        // title.
        tapAndClose("button9");
        assertEquals("Namoro á distância\n" + asset("4.txt"), shared().getStringExtra(Intent.EXTRA_TEXT));

        // The topic is found from the title label's text, so a title that matches no topic finds
        // nothing and no activity is started.
        m._label15.setText("Outro título");
        tapAndClose("button9");
        assertNull("a title that matches no topic shares nothing", shared());
    }
}
