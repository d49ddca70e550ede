// Replacement for the B4A runtime's ViewWrapper: a view with its place in a panel and its events.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Initialize creates the view through createView, numbers it from a shared counter and hooks its
 * Click; place members read and write BALayout params, which are created zero-sized for a view
 * without any.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Creates the view that Initialize wraps; each kind of view makes its own. */
    @SuppressWarnings("unchecked")
    protected T createView(Context context) {
        return (T) new View(context);
    }

    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba.context));
        getObject().setId(++lastId);
        setEvents(ba, eventName.toLowerCase(BA.cul));
    }

    /**
     * Hangs the click event where the module has its sub; a view without one takes no touches, so
     * a tap reaches what lies beneath.
     */
    public void setEvents(final BA ba, final String eventName) {
        View v = getObject();
        if (ba.subExists(eventName + "_click")) {
            v.setOnClickListener(x -> ba.raiseEvent(x, eventName + "_click"));
        } else {
            v.setClickable(false);
        }
    }

    private ViewGroup.LayoutParams params() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p == null) {
            p = new BALayout.LayoutParams(0, 0, 0, 0);
            getObject().setLayoutParams(p);
        }
        return p;
    }

    private void apply(ViewGroup.LayoutParams p) {
        getObject().setLayoutParams(p);
    }

    public int getLeft() {
        return ((BALayout.LayoutParams) params()).left;
    }

    public void setLeft(int left) {
        ViewGroup.LayoutParams p = params();
        ((BALayout.LayoutParams) p).left = left;
        apply(p);
    }

    public int getTop() {
        return ((BALayout.LayoutParams) params()).top;
    }

    public void setTop(int top) {
        ViewGroup.LayoutParams p = params();
        ((BALayout.LayoutParams) p).top = top;
        apply(p);
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams p = params();
        p.width = width;
        apply(p);
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams p = params();
        p.height = height;
        apply(p);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void RemoveView() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null) {
            parent.removeView(getObject());
        }
    }

    /** Fades the view in or out over the duration. */
    public void SetVisibleAnimated(int duration, final boolean visible) {
        final View v = getObject();
        if (visible) {
            v.setAlpha(0);
            v.setVisibility(View.VISIBLE);
            v.animate().alpha(1).setDuration(duration).start();
        } else {
            v.animate().alpha(0).setDuration(duration).withEndAction(() -> {
                v.setVisibility(View.INVISIBLE);
                v.setAlpha(1);
            }).start();
        }
    }

    /** Moves the view to its new place, sliding from where it was over the duration. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        View v = getObject();
        int fromLeft = getLeft();
        int fromTop = getTop();
        BALayout.LayoutParams p = (BALayout.LayoutParams) params();
        p.left = left;
        p.top = top;
        p.width = width;
        p.height = height;
        apply(p);
        // Only the position slides; the new width and height apply at once, unlike B4A's
        // SetLayoutAnimated, which animates the size too. A move of left from 100 to 40 starts at
        // translation 60 and eases to 0.
        v.setTranslationX(fromLeft - left);
        v.setTranslationY(fromTop - top);
        v.animate().translationX(0).translationY(0).setDuration(duration).start();
    }
}
