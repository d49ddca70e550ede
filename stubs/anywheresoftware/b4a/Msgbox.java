// Replacement for the B4A runtime's Msgbox: keeps the dialogs that are shown so a pause can close them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    static ArrayList<Dialog> shown;

    public static void register(Dialog dialog) {
        if (shown == null) {
            shown = new ArrayList<>();
        }
        shown.add(dialog);
        dialog.setOnDismissListener(d -> shown.remove(d));
    }

    public static void dismiss(boolean closing) {
        if (shown == null) {
            return;
        }
        isDismissing = closing;
        for (Dialog d : new ArrayList<>(shown)) {
            d.dismiss();
        }
        shown.clear();
    }
}
