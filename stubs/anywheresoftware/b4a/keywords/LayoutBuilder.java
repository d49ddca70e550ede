// Replacement for the B4A runtime's LayoutBuilder: loads a layout file into a parent, binds its
// views to the module's fields by tag and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;

    /** A view of the layout as the designer script sees it. */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** How much the script's scaled sizes grow with the screen; this app's scripts scale none. */
    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
        // Layouts come from Android layout resources here, unlike B4A, which reads its own layout
        // files from the assets.
        int id = parent.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", BA.applicationContext.getPackageName());
        if (id == 0) {
            throw new RuntimeException("Layout not found: " + name);
        }
        int first = parent.getChildCount();
        LayoutInflater.from(parent.getContext()).inflate(id, parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (int i = first; i < parent.getChildCount(); i++) {
            bind(ba, parent.getChildAt(i), views);
        }
        Class.forName(pkg + ".designerscripts.LS_" + name.toLowerCase(BA.cul))
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, Common.Density);
    }

    @SuppressWarnings("unchecked")
    private static void bind(BA ba, View view, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        if (view.getTag() instanceof String) {
            String tag = ((String) view.getTag()).toLowerCase(BA.cul);
            ViewWrapper<View> vw = null;
            try {
                Field f = ba.activity.getClass().getField("_" + tag);
                vw = (ViewWrapper<View>) f.get(ba.activity);
            } catch (NoSuchFieldException e) {
                // a view that the module does not name still gets its place from the script
            }
            if (vw == null) {
                vw = (ViewWrapper<View>) (ViewWrapper<?>) new ConcreteViewWrapper();
            }
            vw.setObject(view);
            vw.setEvents(ba, tag);
            views.put(tag, new ViewWrapperAndAnchor(vw));
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                bind(ba, g.getChildAt(i), views);
            }
        }
    }
}
