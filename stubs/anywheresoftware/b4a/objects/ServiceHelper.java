// Replacement for the B4A runtime's ServiceHelper: makes the starter service run first in a
// process and holds back the other modules' starts until its first start has ended.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    /** A service's helper; the app's services ask nothing of it but the starter's order. */
    public ServiceHelper(Service service) {
    }

    /** Nothing process-wide is needed before a service's subs run. */
    public static void init() {
    }

    public static class StarterHelper {
        private static boolean starterDone;
        private static ArrayList<Runnable> waiting;

        private static ArrayList<Runnable> waiting() {
            if (waiting == null) {
                waiting = new ArrayList<>();
            }
            return waiting;
        }

        private static void startStarter() {
            try {
                Class<?> starter = Class.forName(BA.applicationContext.getPackageName() + ".starter");
                BA.applicationContext.startService(new Intent(BA.applicationContext, starter));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /** True once the starter has finished; otherwise starts it and runs layout after it. */
        public static boolean startFromActivity(BA ba, Runnable layout, boolean x) {
            if (starterDone) {
                return true;
            }
            waiting().add(layout);
            startStarter();
            return false;
        }

        public static boolean startFromServiceCreate(BA ba, boolean x) {
            if (starterDone) {
                return true;
            }
            startStarter();
            return false;
        }

        public static boolean onStartCommand(BA ba, Runnable start) {
            if (starterDone) {
                start.run();
                return true;
            }
            return false;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting().add(r);
        }

        /** Drops the queued runnable that is running. */
        public static void removeWaitForLayout() {
            waiting().remove(0);
        }

        /** Called by the starter when its first start has ended: runs what waited, in order. */
        public static void runWaitForLayouts() {
            starterDone = true;
            while (!waiting().isEmpty()) {
                Runnable r = waiting().get(0);
                r.run();
                waiting().remove(r);
            }
        }
    }
}
