package crush.id;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() throws Exception {
        Host.launch();
        Host.advance(3000);
        System.out.println("splash " + main._splashactive + " dialog " + Host.dialog());
        Host.dialog().dismiss();
        Host.advance(1000);
        System.out.println("splash " + main._splashactive + " intro " + main.mostCurrent._paneliniciaapp.getVisible());
    }
}
