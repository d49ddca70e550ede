// Replacement for the B4A runtime's CompoundButtonWrapper: raises CheckedChange(Checked).
package anywheresoftware.b4a.objects;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

/**
 * Checked state for toggle buttons, raising CheckedChange(Checked) instead of Click when the
 * module has that sub.
 */
public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    @Override
    public void setEvents(final BA ba, final String eventName) {
        if (ba.subExists(eventName + "_checkedchange")) {
            getObject().setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(b, eventName + "_checkedchange", checked));
        } else {
            super.setEvents(ba, eventName);
        }
    }

    public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
    }
}
