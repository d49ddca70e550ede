// Replacement for the B4A runtime's Common: the language's keywords that crush.id calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final Object Null = null;
    /**
     * Density stays 1 unless something sets it, unlike B4A, where it holds the device's screen
     * scale.
     */
    public static float Density = 1;

    /** The device's screen in pixels and its scale. */
    public static class LayoutValues {
        public int Width;
        public int Height;
        public float Scale;
    }

    /** Wraps the last exception that a Try block caught. */
    public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
    }

    public static void Log(String text) {
        Log.i("B4A", text);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        return nf.format(number);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static ExceptionWrapper LastException(BA ba) {
        return AbsObjectWrapper.ConvertToWrapper(new ExceptionWrapper(), ba.getLastException());
    }

    /** Resumes the sub on the main thread after the delay. */
    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, milliseconds);
    }

    /** Resumes the sub with the event's parameters when that event is next raised. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        // The sender filter is ignored in this stub, unlike B4A, where only an event raised by
        // that sender resumes the sub.
        ba.waitFor(event, rs);
    }

    /** True when the module of that class is not running in the foreground. */
    public static boolean IsPaused(BA ba, Object component) {
        BA moduleBA = moduleBA(component);
        return moduleBA == null || moduleBA.isActivityPaused();
    }

    private static BA moduleBA(Object component) {
        try {
            Field f = ((Class<?>) component).getField("processBA");
            return (BA) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls the sub of another module once it runs; a service that is not running is started
     * first.
     */
    public static void CallSubDelayed(BA ba, Object component, String sub) {
        // An activity module is never started here, unlike B4A, which starts it. The call just
        // waits until the module runs.
        Class<?> module = (Class<?>) component;
        if (moduleBA(module) == null && android.app.Service.class.isAssignableFrom(module)) {
            BA.applicationContext.startService(new Intent(BA.applicationContext, module));
        }
        callWhenRunning(module, sub);
    }

    private static void callWhenRunning(Class<?> module, String sub) {
        BA target = moduleBA(module);
        if (target == null || target.isActivityPaused()) {
            BA.handler.postDelayed(() -> callWhenRunning(module, sub), 100);
        } else {
            BA.handler.post(() -> target.raiseEvent(null, sub));
        }
    }

    /** Starts an activity from the module's context, or a new task when no activity is shown. */
    public static void StartActivity(BA ba, Object intentOrClass) {
        Context ctx = ba.getActivityContext();
        Intent intent = intentOrClass instanceof Intent ? (Intent) intentOrClass : new Intent(ctx, (Class<?>) intentOrClass);
        if (!(ctx instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /** Ends the process; the system is left to close what remains. */
    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** The app never shows a progress dialog, so there is none to hide. */
    public static void ProgressDialogHide() {
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
                                                              boolean keepAspectRatio) throws Exception {
        Bitmap b;
        try (InputStream in = File.OpenInput(dir, fileName)) {
            b = BitmapFactory.decodeStream(in);
        }
        if (b == null) {
            throw new RuntimeException("Error loading bitmap: " + fileName);
        }
        int w = Math.max(1, width);
        int h = Math.max(1, height);
        if (keepAspectRatio && b.getWidth() > 0 && b.getHeight() > 0) {
            float ratio = Math.min((float) w / b.getWidth(), (float) h / b.getHeight());
            w = Math.max(1, Math.round(b.getWidth() * ratio));
            h = Math.max(1, Math.round(b.getHeight() * ratio));
        }
        return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Bitmap.createScaledBitmap(b, w, h, true));
    }

    /**
     * Shows a dialog with up to three buttons and raises msgbox_result with the button's code:
     * -1 positive, -2 negative, -3 cancel.
     */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
                                      String negative, CanvasWrapper.BitmapWrapper icon, final BA ba,
                                      boolean cancelable) {
        DialogInterface.OnClickListener answer = (d, which) -> ba.raiseEvent2(null, true, "msgbox_result", false, which);
        // The icon argument is ignored in this stub, unlike B4A, which shows it in the dialog's
        // title.
        AlertDialog.Builder b = new AlertDialog.Builder(ba.getActivityContext()).setTitle(title).setMessage(message)
                .setCancelable(cancelable);
        if (!positive.isEmpty()) {
            b.setPositiveButton(positive, answer);
        }
        if (!cancel.isEmpty()) {
            b.setNeutralButton(cancel, answer);
        }
        if (!negative.isEmpty()) {
            b.setNegativeButton(negative, answer);
        }
        AlertDialog dialog = b.create();
        dialog.show();
        Msgbox.register(dialog);
        return dialog;
    }
}
