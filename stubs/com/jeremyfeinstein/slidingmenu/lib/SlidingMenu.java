// Small working replacement for the SlidingMenu library (not served by any registry): the content
// slides aside to show a menu beneath; a drag that starts at the left edge opens it.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BALayout;

public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;

    public interface OnOpenListener {
        void onOpen();
    }

    public interface OnCloseListener {
        void onClose();
    }

    private final BALayout menu;
    private View content;
    private int behindOffset;
    private int margin;
    private boolean slidingEnabled = true;
    private boolean showing;
    private float downX = -1;
    private OnOpenListener openListener;
    private OnCloseListener closeListener;

    public SlidingMenu(Context context) {
        super(context);
        menu = new BALayout(context);
        menu.setVisibility(INVISIBLE);
        addView(menu, new LayoutParams(0, 0));
    }

    /** Moves the activity's content onto this view, above the menu. */
    public void attachToActivity(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        content = root.getChildAt(0);
        root.removeView(content);
        addView(content);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBehindOffset(behindOffset);
    }

    /** The menu leaves this much of the content in sight; it is as tall as the content. */
    public void setBehindOffset(int offset) {
        behindOffset = offset;
        ViewGroup.LayoutParams lp = menu.getLayoutParams();
        lp.width = content.getLayoutParams().width - offset;
        lp.height = content.getLayoutParams().height;
        menu.setLayoutParams(lp);
    }

    /** Only a menu on the left is made. */
    public void setMode(int mode) {
    }

    public View getMenu() {
        return menu;
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    public void setTouchmodeMarginThreshold(int threshold) {
        margin = threshold;
    }

    public void setOnOpenListener(OnOpenListener listener) {
        openListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        closeListener = listener;
    }

    public boolean isMenuShowing() {
        return showing;
    }

    public void showMenu() {
        // Opens at once; the library's showMenu slides the content aside with an animation.
        showing = true;
        menu.setVisibility(VISIBLE);
        content.setTranslationX(menu.getLayoutParams().width);
        if (openListener != null) {
            openListener.onOpen();
        }
    }

    public void showContent() {
        showing = false;
        content.setTranslationX(0);
        menu.setVisibility(INVISIBLE);
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    /** Opens on a drag that starts within the margin from the left edge while the menu is closed. */
    private boolean track(MotionEvent ev) {
        // Past the touch slop this opens at once; in the library the content follows the finger
        // and a drag can close it too.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = slidingEnabled && !showing && ev.getX() <= margin ? ev.getX() : -1;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downX >= 0
                && ev.getX() - downX > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            downX = -1;
            showMenu();
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }
}
