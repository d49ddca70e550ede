// Replacement for the NotificationBuilder library (not served by any registry): builds a
// notification through android.app.Notification.Builder.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationBuilder extends AbsObjectWrapper<Notification.Builder> {
    private Context context;
    private int defaults;

    public void Initialize(BA ba) {
        context = ba.context;
        setObject(new Notification.Builder(context));
    }

    public void setDefaultSound(boolean sound) {
        setDefault(Notification.DEFAULT_SOUND, sound);
    }

    public void setDefaultVibrate(boolean vibrate) {
        setDefault(Notification.DEFAULT_VIBRATE, vibrate);
    }

    private void setDefault(int flag, boolean on) {
        defaults = on ? defaults | flag : defaults & ~flag;
        getObject().setDefaults(defaults);
    }

    public void setContentTitle(String title) {
        getObject().setContentTitle(title);
    }

    public void setContentText(String text) {
        getObject().setContentText(text);
    }

    /** What a tap opens: the given intent, or the activity of the given module. */
    public void setActivity(BA ba, Object target) {
        Intent intent = target instanceof Intent ? (Intent) target : new Intent(context, (Class<?>) target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getObject().setContentIntent(PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /** The drawable resource of that name. */
    public void setSmallIcon(String name) {
        getObject().setSmallIcon(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
    }

    public void setAutoCancel(boolean autoCancel) {
        getObject().setAutoCancel(autoCancel);
    }

    public void SetStyle(Object style) {
        getObject().setStyle((Notification.Style) style);
    }

    public Notification GetNotification(BA ba) {
        return getObject().build();
    }
}
