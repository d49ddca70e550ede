// Replacement for the NotificationBuilder library's big-text style.
package barxdroid.NotificationBuilder;

import android.app.Notification;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationBigTextStyle extends AbsObjectWrapper<Notification.BigTextStyle> {
    public void Initialize(BA ba) {
        setObject(new Notification.BigTextStyle());
    }

    public void setBigText(CharSequence text) {
        getObject().bigText(text);
    }
}
