package crush.id;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part under Robolectric, shared by the tests and Start: a new process, the services
 * that the app starts, the length of the track, and time passing.
 */
final class Host {
    /** Length of assets/music.mp3. */
    static final int TRACK_MS = 10000;
    /**
     * Controllers are keyed by class name, so a later start reaches the same instance instead of
     * creating another.
     */
    private static final HashMap<String, ServiceController<? extends Service>> services = new HashMap<>();

    private Host() {
    }

    /** Starts main in a new process, as the launcher does, and runs what it starts for a moment. */
    static ActivityController<main> launch() throws Exception {
        return launch(0);
    }

    /** The same, with every ad request of this process failing with that error when not 0. */
    static ActivityController<main> launch(int adError) throws Exception {
        newProcess();
        com.google.android.gms.ads.AdRequest.testErrorCode = adError;
        // Every media source reports TRACK_MS, so the position labels have a fixed length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        // This lets the starter and the other services started by main run.
        advance(100);
        return controller;
    }

    /** Starts main and closes the interstitial that the splash shows, leaving the intro. */
    static main pastSplash() throws Exception {
        launch();
        // The interstitial shows within these 3000 ms of the splash.
        advance(3000);
        back();
        advance(500);
        return main.mostCurrent;
    }

    /** A tap on the view with that tag. */
    static boolean tap(String tag) throws Exception {
        View v = main.mostCurrent.getWindow().getDecorView().findViewWithTag(tag);
        boolean clicked = v.performClick();
        // The wait lets the events and delays that the click queued run.
        advance(300);
        return clicked;
    }

    /** The Back key, to the dialog when one shows. */
    static void back() throws Exception {
        Dialog dialog = dialog();
        if (dialog != null) {
            // A key sent to the activity would not reach the dialog's window, so the dialog gets
            // the Back directly.
            dialog.onBackPressed();
        } else {
            // A full press needs both the down and the up event.
            main.mostCurrent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            main.mostCurrent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        advance(300);
    }

    /** A tap on the button of the dialog that shows that text. */
    static void press(String text) throws Exception {
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            // getButton returns null for a button the dialog does not have.
            Button b = ((AlertDialog) dialog()).getButton(which);
            if (b != null && b.getText().toString().equals(text)) {
                b.performClick();
                advance(300);
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** The static state of the app and of its runtime as a new process has it. */
    private static void newProcess() throws Exception {
        // Controllers from an earlier test belong to services that the new process no longer has.
        services.clear();
        for (Class<?> c : new Class<?>[]{main.class, starter.class, firebasemessaging.class,
                anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class,
                anywheresoftware.b4a.objects.FirebaseNotificationsService.class, anywheresoftware.b4a.Msgbox.class,
                anywheresoftware.b4a.objects.ViewWrapper.class}) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Only boolean and int fields get a typed default. A static field of any other
                // primitive type would make set throw.
                if (Modifier.isStatic(m) && !Modifier.isFinal(m)) {
                    f.setAccessible(true);
                    f.set(null, f.getType() == boolean.class ? Boolean.FALSE : f.getType() == int.class ? (Object) 0 : null);
                }
            }
        }
        // isFirst must be true, as in a fresh process, so that main runs its process setup again.
        Field first = main.class.getDeclaredField("isFirst");
        first.setAccessible(true);
        first.set(null, true);
    }

    /** Runs each service that the app started, creating it on its first start. */
    static void runServices() throws Exception {
        Intent intent;
        // Services started while others run are picked up by the same loop until none is left.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> sc = services.get(name);
            if (sc == null) {
                sc = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, sc);
            } else {
                // Later starts only hand over the new intent, with no second create.
                sc.withIntent(intent);
            }
            sc.startCommand(0, 1);
        }
    }

    /** Lets the time pass on the main thread, running the started services as they come. */
    static void advance(long ms) throws Exception {
        // The 50 ms steps let timer-started services run close to their start, and the last step
        // is shortened. For example, advance(120) idles for 50, 50 and then 20 ms.
        for (long t = 0; t < ms; t += 50) {
            runServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms - t)));
        }
        // This catches services started during the last step.
        runServices();
    }

    /** A finger's drag from the left edge of the screen to its middle. */
    static void swipeFromLeftEdge(android.app.Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        float y = decor.getHeight() / 2f;
        // Starting at x = 2 puts the touch inside the edge zone.
        touch(decor, MotionEvent.ACTION_DOWN, 2, y);
        for (int x = 20; x <= decor.getWidth() / 2; x += 20) {
            touch(decor, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(decor, MotionEvent.ACTION_UP, decor.getWidth() / 2f, y);
        advance(100);
    }

    /** A finger's tap on the seek bar at that percent of its track. */
    static void slide(SeekBar bar, int percent) throws Exception {
        // The percent is taken within the padded track. For example, a width of 200 with padding
        // 10 on each side puts 50% at x = 100.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * percent / 100f;
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f);
        advance(100);
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        // The event goes back to the pool and must not be used after this.
        e.recycle();
    }

    /** The texts that show in the view and the views within it, in their order. */
    static ArrayList<String> texts(View v) {
        ArrayList<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    private static void texts(View v, ArrayList<String> out) {
        // A hidden view is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the list.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The topmost dialog that shows, or null. */
    static Dialog dialog() {
        Dialog top = null;
        // Dialogs are listed in the order they were shown, so the last one still showing is on
        // top.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                top = d;
            }
        }
        return top;
    }
}
