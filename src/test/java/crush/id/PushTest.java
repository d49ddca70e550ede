/*
 * Robolectric tests of push handling. A message sent to the general topic, which the app
 * subscribes to at start, is posted as a notification with its title and body. Its content intent
 * views the site when one is given and opens main otherwise. Each new message replaces the last
 * under id 1, and a message to any other topic is not delivered.
 */
package crush.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

/** Push messages to the topic general become notifications. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Builds the message data from the title, the body and an optional site, sends it to the topic
     * and gives the handler 200 ms; returns whether it was delivered.
     */
    private static boolean send(String topic, String title, String body, String site) throws Exception {
        HashMap<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("body", body);
        if (site != null) {
            data.put("site", site);
        }
        boolean delivered = FirebaseNotificationsService.send(RuntimeEnvironment.getApplication(), topic, data);
        Host.advance(200);
        return delivered;
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static List<Notification> shown() {
        return shadowOf(manager()).getAllNotifications();
    }

    @Test
    public void messagesToGeneralBecomeNotificationsThatOpenTheSiteOrTheApp() throws Exception {
        Host.pastSplash();
        assertTrue("subscribed to general at start", send("general", "Olá", "Nova dica", "http://site.example/"));
        Notification n = shown().get(0);
        assertEquals("Olá", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // With a site, the body is shown as big text, the channel is MyChannelId1 and the
        // notification is not cancelled by a tap.
        assertEquals("Nova dica", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("MyChannelId1", n.getChannelId());
        assertEquals(0, n.flags & Notification.FLAG_AUTO_CANCEL);
        Intent target = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, target.getAction());
        assertEquals("http://site.example/", target.getDataString());

        // Without a site, the body is plain text, a tap cancels the notification and its intent
        // opens main.
        send("general", "Olá", "Outra dica", null);
        assertEquals("the second replaces the first", 1, shown().size());
        n = shown().get(0);
        assertEquals("Outra dica", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("posted under id 1", n, shadowOf(manager()).getNotification(1));
    }

    @Test
    public void messagesToOtherTopicsAreNotDelivered() throws Exception {
        Host.pastSplash();
        // A topic the app never subscribed to, so the send reports false and nothing is posted.
        assertFalse(send("outro", "Olá", "Nova dica", null));
        assertTrue(shown().isEmpty());
    }
}
