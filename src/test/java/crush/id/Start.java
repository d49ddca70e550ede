/*
 * Drives the app from start to finish in one test and prints a text report after each step.
 * start() owns the activity controller and replaces it on restart. It hands every other action to
 * perform(), which chooses by the action's text, and then calls print(). print() reads the visible
 * state at that moment: fields of main (static and per-activity), the shown dialog, activities
 * started since the last print and the posted notifications. save() runs once at the end and draws
 * the final screen.
 */
package crush.id;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

/**
 * Starts the app as a device would and performs the actions given in -Dactions (space separated):
 * a view's tag taps it, tag=N moves a seek bar to N %, back, swipe, button:TEXT taps a dialog's
 * button, push:TITLE|BODY|SITE sends a push to the topic general (an underscore in TEXT, TITLE or
 * BODY stands for a space), restart starts the app anew in a new process with the data it kept.
 * -Dqualifiers sets the device, e.g. pt-rBR or h800dp. After each
 * action it prints what the screen shows; at the end it saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The qualifiers are applied before Host.launch, so the first activity is already created
        // for that device; an empty property keeps the default device.
        String qualifiers = System.getProperty("qualifiers", "");
        if (!qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        ActivityController<main> controller = Host.launch();
        main activity = controller.get();
        // The first report waits 3000 ms after launch or restart, while other actions wait 1500
        // ms.
        Host.advance(3000);
        print("start", activity);
        // An unset or blank property trims to "" and splits into one empty token, so the loop runs
        // once and the isEmpty check below skips it.
        for (String action : System.getProperty("actions", "").trim().split("\\s+")) {
            if (action.equals("restart")) {
                // Restart runs the activity through pause, stop and destroy, then closes every
                // dialog still shown so none carries over to the new launch; the loop walks a copy
                // of the shown list, not the list itself.
                controller.pause().stop().destroy();
                for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
                    d.dismiss();
                }
                // The controller and activity are replaced, so later prints and the final save use
                // the new activity.
                controller = Host.launch();
                activity = controller.get();
                Host.advance(3000);
                print(action, activity);
            } else if (!action.isEmpty()) {
                perform(action, activity);
                Host.advance(1500);
                print(action, activity);
            }
        }
        save(activity);
    }

    /**
     * The order of the checks decides how a token is read: "back" and "swipe" match exactly, then
     * come the prefixes, then any "=", and anything left is taken as a tag to tap.
     */
    private static void perform(String action, main activity) throws Exception {
        if (action.equals("back")) {
            Host.back();
        } else if (action.equals("swipe")) {
            Host.swipeFromLeftEdge(activity);
        } else if (action.startsWith("button:")) {
            // The 7 characters of "button:" are cut off, so "button:Try_again" presses "Try
            // again".
            Host.press(action.substring(7).replace('_', ' '));
        } else if (action.startsWith("push:")) {
            // Underscores are replaced before splitting on "|", so "push:Hi_there|New_post" gives
            // title "Hi there" and body "New post", with no site; without any "|" the body is "".
            String[] p = action.substring(5).replace('_', ' ').split("\\|");
            HashMap<String, String> data = new HashMap<>();
            data.put("title", p[0]);
            data.put("body", p.length > 1 ? p[1] : "");
            if (p.length > 2) {
                data.put("site", p[2]);
            }
            System.out.println("push delivered: " + FirebaseNotificationsService.send(activity, "general", data));
        } else if (action.contains("=")) {
            // "volume=40" gives tag "volume" and 40; a value that is not a whole number makes
            // parseInt throw.
            String[] p = action.split("=");
            Host.slide((SeekBar) activity.getWindow().getDecorView().findViewWithTag(p[0]), Integer.parseInt(p[1]));
        } else {
            System.out.println("tap " + action + ": " + Host.tap(action));
        }
    }

    private static void print(String step, main activity) {
        System.out.println("== after " + step);
        // Prefers main.mostCurrent when it is set, so the report follows the app's current main
        // instance rather than the one passed in.
        main m = main.mostCurrent != null ? main.mostCurrent : activity;
        if (main._splashactive) {
            System.out.println("splash shown");
        }
        ViewGroup root = m.layout;
        View top = null;
        // Keeps the last visible ViewGroup child with a tag, so when several panels are shown the
        // one latest in child order is reported.
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v.getVisibility() == View.VISIBLE && v.getTag() != null && v instanceof ViewGroup) {
                top = v;
            }
        }
        if (top != null) {
            System.out.println("panel " + top.getTag() + ": " + Host.texts(top));
        }
        if (m._slidemenu.IsInitialized()) {
            System.out.println("menu " + (m._slidemenu.getVisible() ? "shown" : "closed") + ", overlay "
                    + (m._ppretoslide.getVisible() ? "on" : "off") + ", banner " + (m._bannerad.IsInitialized()
                    && m._bannerad.getVisible() ? "shown" : "none"));
        }
        // The null and IsInitialized checks come before any call on the player, because it may not
        // exist yet or may not be initialized.
        if (main._player != null && main._player.IsInitialized()) {
            System.out.println("player " + (main._player.IsPlaying() ? "playing" : "paused")
                    + (main._player.getObject().isLooping() ? ", looping," : "") + " at "
                    + main._player.getPosition() + " ms; " + m._lblposition.getText());
        }
        Dialog dialog = Host.dialog();
        if (dialog instanceof AlertDialog) {
            AlertDialog a = (AlertDialog) dialog;
            ArrayList<String> buttons = new ArrayList<>();
            // Buttons are listed in the order positive, neutral, negative.
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
                if (a.getButton(which) != null) {
                    buttons.add(a.getButton(which).getText().toString());
                }
            }
            System.out.println("dialog " + shadowOf(a).getTitle() + " | " + shadowOf(a).getMessage() + " " + buttons);
        } else if (dialog != null) {
            System.out.println("dialog " + Host.texts(dialog.getWindow().getDecorView()));
        }
        Intent started;
        // getNextStartedActivity takes each intent off Robolectric's queue, so every started
        // activity is printed once, in the first report after it starts.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            System.out.println("started " + describe(started));
        }
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted notifications stay in the list, so a notification appears again in every later
        // report.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            System.out.println("notification " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT) + " -> "
                    + describe(shadowOf(n.contentIntent).getSavedIntent()));
        }
        if (activity.isFinishing() || ShadowProcess.wasKilled(android.os.Process.myPid())) {
            System.out.println("app ended: activity finished " + activity.isFinishing() + ", process killed "
                    + ShadowProcess.wasKilled(android.os.Process.myPid()));
        }
    }

    private static String describe(Intent i) {
        // A wrapped intent in EXTRA_INTENT is appended as "of ACTION TYPE: TEXT", e.g. a chooser
        // around a text/plain SEND of "hi" ends in "of android.intent.action.SEND text/plain: hi".
        Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
        String s = i.getAction() + (i.getData() != null ? " " + i.getData() : "")
                + (i.getComponent() != null ? " " + i.getComponent().getClassName() : "");
        return inner == null ? s : s + " of " + inner.getAction() + " " + inner.getType() + ": "
                + inner.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void save(main activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        decor.draw(c);
        // The dialog's window is drawn over the screen on the same canvas, starting at its
        // top-left corner, so one image holds both.
        Dialog dialog = Host.dialog();
        if (dialog != null) {
            dialog.getWindow().getDecorView().draw(c);
        }
        // The path is relative to the working directory; PNG is lossless, so the quality value 100
        // has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
    }
}
