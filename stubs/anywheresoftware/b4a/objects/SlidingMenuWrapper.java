// Replacement for the B4A SlidingMenu library's wrapper: puts the activity's content on a
// SlidingMenu with a menu panel beneath it.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class SlidingMenuWrapper extends AbsObjectWrapper<SlidingMenu> {
    public static final int LEFT = SlidingMenu.LEFT;

    public void Initialize(BA ba, String eventName) {
        SlidingMenu sm = new SlidingMenu(ba.activity);
        sm.attachToActivity(ba.activity);
        setObject(sm);
    }

    public void setBehindOffset(int offset) {
        getObject().setBehindOffset(offset);
    }

    public void setMode(int mode) {
        getObject().setMode(mode);
    }

    /** The panel that the menu is laid out in, sized as the menu shows. */
    public PanelWrapper getMenu() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) getObject().getMenu());
    }

    public void ShowMenu() {
        getObject().showMenu();
    }

    public void HideMenus() {
        getObject().showContent();
    }

    public boolean getVisible() {
        return getObject().isMenuShowing();
    }
}
