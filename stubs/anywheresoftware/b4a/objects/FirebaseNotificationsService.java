// Stand-in for Firebase Cloud Messaging (a sign-in bound push service, not rebuilt): topics that
// the app subscribes to are recorded here, and send() plays the push server by broadcasting a
// message to the app's receiver.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class FirebaseNotificationsService {
    private static HashSet<String> topics;

    /** The server side: delivers the data to the app only when it subscribed to the topic. */
    public static boolean send(Context context, String topic, java.util.Map<String, String> data) {
        if (topics == null || !topics.contains(topic)) {
            return false;
        }
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        intent.setClassName(context, context.getPackageName() + ".firebasemessaging$firebasemessaging_BR");
        intent.putExtra("from", "/topics/" + topic);
        for (java.util.Map.Entry<String, String> e : data.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        context.sendBroadcast(intent);
        return true;
    }

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() {
            return ba != null;
        }

        public void SubscribeToTopic(String topic) {
            if (topics == null) {
                topics = new HashSet<>();
            }
            // Topics are held only in this process's memory, unlike Firebase, whose server keeps
            // the subscription after the app ends.
            topics.add(topic);
        }

        /** Raises <event>_messagearrived when the intent carries a message; false otherwise. */
        public boolean HandleIntent(Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null || !extras.containsKey("from")) {
                return false;
            }
            HashMap<String, Object> data = new HashMap<>();
            for (String key : extras.keySet()) {
                if (!key.equals("from")) {
                    data.put(key, extras.get(key));
                }
            }
            RemoteMessageWrapper message = new RemoteMessageWrapper();
            message.setObject(data);
            ba.raiseEvent(null, eventName + "_messagearrived", message);
            return true;
        }
    }

    /** A received message; its data are the key-value pairs that were sent. */
    public static class RemoteMessageWrapper extends AbsObjectWrapper<java.util.Map<String, Object>> {
        public anywheresoftware.b4a.objects.collections.Map GetData() {
            return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), getObject());
        }
    }
}
