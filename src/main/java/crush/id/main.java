package crush.id;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SlidingMenuWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.intentid;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import lib.test.deviceid;

public class main extends Activity implements B4AActivity {
    /**
     * Cleared by every onCreate and set by WaitForLayout once the root layout reports a non-zero
     * width. A poll that sees it already set returns at once, so afterFirstLayout runs only once
     * per creation.
     */
    static boolean afterFirstLayout;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Points to the instance on screen. onCreate and onResume set it and onPause clears it. Every
     * static handler reaches its views through it, so the handlers assume they run while it is
     * set. isAnyActivityVisible also reads it.
     */
    public static main mostCurrent;
    /**
     * Weak reference to an instance that was paused without finishing. When a different instance
     * is created later, onCreate finishes the old one so only one stays alive. onDestroy clears
     * it. Being weak, it does not keep a discarded instance in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Event dispatcher for the whole process. The first onCreate builds it and every later
     * instance reuses it, so it outlives single activities. The handlers it calls are static for
     * that reason.
     */
    public static BA processBA;
    /**
     * Stays true until the first activity_create is raised, then stays false for the rest of the
     * process. It reaches _activity_create as the firsttime flag, and that flag alone decides
     * whether the intro runs.
     */
    static boolean isFirst = true;
    /**
     * Guard that makes initializeProcessGlobals run its body once per process, even though
     * afterFirstLayout calls it on every activity creation.
     */
    private static boolean processGlobalsRun = false;
    /**
     * Created once per process in _process_globals. _activity_create gives it a 1000 ms interval
     * and the tsplash event. _inicia_timer enables it. The splash tick steps and _iad_adclosed
     * disable it when they hand over to the app.
     */
    public static Timer _splashtimer = null;
    /**
     * The background music player. It is static, so it lives outside any one activity instance.
     * _carrega_app loads music.mp3 into it, and the volume, seek, mute and tick handlers all read
     * it.
     */
    public static MediaPlayerWrapper _player = null;
    /**
     * Timer that raises timer1 every 1000 ms. _carrega_app enables it, and each tick copies the
     * player position into the seek bar and label.
     */
    public static Timer _positiontimer = null;
    /**
     * Banner height in pixels. _carrega_ads picks it from the screen height in dip, and it is also
     * used to place the banner at the bottom edge.
     */
    public static int _adheight = 0;
    /**
     * Counts the splash ticks spent waiting for an interstitial to become ready. Once it exceeds
     * 7, the next tick stops waiting and either shows the ad or starts the app.
     */
    public static int _splashticks = 0;
    /**
     * Number of _confere_ad calls since the last interstitial was shown. An ad is shown only when
     * this goes above 1 and the ad is ready.
     */
    public static int _adcounter = 0;
    /**
     * Feature switches read by _carrega_ads. _globals sets all three to true.
     */
    public static boolean _interstitialenabled = false;
    public static boolean _bannerenabled = false;
    public static boolean _nativeenabled = false;
    /**
     * Ad unit identifiers, set in _globals. They are passed to the interstitial, banner and native
     * ad loaders respectively.
     */
    public static String _intersticialid = "";
    public static String _bannerid = "";
    public static String _nativeid = "";
    /**
     * True between the interstitial's opened and closed events. _nativead_receivead reads it to
     * decide whether to load a native ad now or schedule a reload.
     */
    public static boolean _adopened = false;
    /**
     * True while the intro views are on screen. During that time _activity_keypress reports every
     * key as handled, and _iad_adclosed treats an ad close as the signal to start the app.
     * _deleta_splash clears it.
     */
    public static boolean _splashactive = false;
    /**
     * Set once the user has answered the rating dialog with either Avaliar or Nunca. It is
     * restored at startup from the "rate" file written at that moment, and it stops the dialog
     * from appearing again.
     */
    public static boolean _israted = false;
    /**
     * Calls to _confere_avaliou counted since the last reset. The dialog appears when this reaches
     * _ratethreshold, which _globals sets to 5 and the Mais Tarde answer raises to 12.
     */
    public static int _ratecounter = 0;
    public static int _ratethreshold = 0;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    /**
     * Menu entries added through addMenuItem before the options menu is built. The list is created
     * on first use.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress handler exists, so the lookup runs only on the first
     * key. onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public LabelWrapper _boytextlabel = null;
    public LabelWrapper _girltextlabel = null;
    public SeekBarWrapper _barposition = null;
    public SeekBarWrapper _barvolume = null;
    public LabelWrapper _lblposition = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _looping = null;
    public ButtonWrapper _button1 = null;
    public ButtonWrapper _button2 = null;
    public ButtonWrapper _button3 = null;
    public PanelWrapper _panel1 = null;
    public ButtonWrapper _button4 = null;
    public intentid _sharehelper = null;
    public PanelWrapper _paneliniciaapp = null;
    public ImageViewWrapper _imagebackpaneliniciaapp = null;
    public ImageViewWrapper _imagegirl = null;
    public ImageViewWrapper _imageboy = null;
    public ButtonWrapper _buttonpaneliniciaapp = null;
    public PanelWrapper _panelsexo = null;
    public LabelWrapper _labeldivisor = null;
    public TypefaceWrapper _headingfont = null;
    public TypefaceWrapper _bodyfont = null;
    public LabelWrapper _labeltitulopaneliniciaapp = null;
    public ImageViewWrapper _imagecouple = null;
    public LabelWrapper _labelcontinuar = null;
    public LabelWrapper _labelfundo1 = null;
    public LabelWrapper _labelgirl = null;
    public LabelWrapper _labelboy = null;
    public ButtonWrapper _buttonboy = null;
    public ButtonWrapper _buttongirl = null;
    public LabelWrapper _labelobs = null;
    public ImageViewWrapper _imagebackpanelsexo = null;
    public LabelWrapper _labeltitulopanelpassos = null;
    public LabelWrapper _labelpasso1 = null;
    public LabelWrapper _labelpasso2 = null;
    public LabelWrapper _labelpasso3 = null;
    public LabelWrapper _labelpasso4 = null;
    public LabelWrapper _labelpasso5 = null;
    public LabelWrapper _labelpasso6 = null;
    public ButtonWrapper _buttonpasso1 = null;
    public ButtonWrapper _buttonpasso2 = null;
    public ButtonWrapper _buttonpasso3 = null;
    public ButtonWrapper _buttonpasso4 = null;
    public ButtonWrapper _buttonpasso5 = null;
    public ButtonWrapper _buttonpasso6 = null;
    public PanelWrapper _paneldivisor1 = null;
    public PanelWrapper _paneldivisor2 = null;
    public PanelWrapper _paneldivisor3 = null;
    public PanelWrapper _paneldivisor4 = null;
    public PanelWrapper _paneldivisor5 = null;
    /**
     * Scratch JavaObject used for reflection calls. _ativa_slide, _setaslide_facil,
     * _applyelevation and _applystatusbarcolor each replace it with a fresh instance before use,
     * so no value carries over from one call to the next.
     */
    public JavaObject _reflector = null;
    public SlidingMenuWrapper _slidemenu = null;
    public deviceid _devicehelper = null;
    /**
     * Formatter and rich string used by the click handlers that style text files 5 and 6 before
     * those files are measured and shown.
     */
    public RichStringBuilder.RichStringFormatter _richformatter = null;
    public RichStringBuilder.RichString _richtext = null;
    public PanelWrapper _panelpassosboy = null;
    public PanelWrapper _panelpassosgirl = null;
    public ImageViewWrapper _imagebackpanelpassosboy = null;
    public PanelWrapper _panelfundogirl = null;
    public PanelWrapper _panelfundoboy = null;
    public ButtonWrapper _button5 = null;
    public ButtonWrapper _button6 = null;
    public PanelWrapper _panel3 = null;
    public PanelWrapper _panel4 = null;
    public PanelWrapper _panel5 = null;
    public PanelWrapper _panel6 = null;
    public PanelWrapper _panel7 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label7 = null;
    public LabelWrapper _label3 = null;
    public LabelWrapper _label4 = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label6 = null;
    public PanelWrapper _paneltextogirl = null;
    public ImageViewWrapper _imagebackpaneltextogirl = null;
    public LabelWrapper _labeltitulopaneltextogirl = null;
    public PanelWrapper _panelbackgirl = null;
    public ButtonWrapper _buttonshare = null;
    public ImageViewWrapper _imageshare = null;
    public ButtonWrapper _buttontelainicia = null;
    public ButtonWrapper _buttontelainicia2 = null;
    public ButtonWrapper _buttontelainicia3 = null;
    public ButtonWrapper _buttontelainicia5 = null;
    public ButtonWrapper _buttontelainicia6 = null;
    public ButtonWrapper _button7 = null;
    public ButtonWrapper _buttonmusica = null;
    public ButtonWrapper _buttonmusica1 = null;
    public ButtonWrapper _buttonmusica2 = null;
    public ButtonWrapper _buttonmusica4 = null;
    public ButtonWrapper _buttonmusica3 = null;
    /**
     * Banner and interstitial wrappers. Each _globals run creates them uninitialized, and
     * _carrega_ads initializes and loads them when the matching switch is on.
     */
    public AdViewWrapper _bannerad = null;
    public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
    /**
     * Exit panel. The back key or the menu's exit entry fills it with localized text and shows it.
     * _carrega_ads and the native-ad handlers also add a native ad view to it.
     */
    public PanelWrapper _painelsair = null;
    public LabelWrapper _lb1painelsair = null;
    public ButtonWrapper _btmaisappspainelsair = null;
    public ButtonWrapper _btsairpainelsair = null;
    public ImageViewWrapper _splashbackground = null;
    public ImageViewWrapper _splashlogo1 = null;
    public ImageViewWrapper _splashlogo2 = null;
    public ImageViewWrapper _splashlogo3 = null;
    public LabelWrapper _splashlabel = null;
    public ImageViewWrapper _imageview1 = null;
    public PanelWrapper _panel2 = null;
    public LabelWrapper _label15 = null;
    public ImageViewWrapper _imageview4 = null;
    public ButtonWrapper _button9 = null;
    public ButtonWrapper _button10 = null;
    public ImageViewWrapper _imageview3 = null;
    public ImageViewWrapper _imageview2 = null;
    public ButtonWrapper _button11 = null;
    public ImageViewWrapper _imagemusica = null;
    public ImageViewWrapper _imagemusica3mute = null;
    public ImageViewWrapper _imagemusica1mute = null;
    public ImageViewWrapper _imagemusica1 = null;
    public ImageViewWrapper _imagemusica3 = null;
    public ImageViewWrapper _imagemusica2 = null;
    public ImageViewWrapper _imagemusica2mute = null;
    public ImageViewWrapper _imagemusicamute = null;
    public ImageViewWrapper _imagemusica4 = null;
    public ImageViewWrapper _imagemusica4mute = null;
    public ImageViewWrapper _imageview5mute = null;
    public ScrollViewWrapper _scrollviewgirl = null;
    public ScrollViewWrapper _scrollviewboy = null;
    public ButtonWrapper _button12 = null;
    public ButtonWrapper _button13 = null;
    public ButtonWrapper _button8 = null;
    public ImageViewWrapper _imagebackpanelpassosgirl = null;
    public ImageViewWrapper _imagemenutelainicia = null;
    public ImageViewWrapper _imagemenutelainicia2 = null;
    public ImageViewWrapper _imagemenutelainicia3 = null;
    public ImageViewWrapper _imagemenutelainicia5 = null;
    public ImageViewWrapper _imagemenutelainicia6 = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _labelfundo2 = null;
    public LabelWrapper _labeltitulopanelsexo = null;
    public PanelWrapper _panel9 = null;
    /**
     * Used only for GetSafeDirDefaultExternal, which gives the folder where the "rate" marker file
     * is read and written.
     */
    public RuntimePermissions _permissions = null;
    /**
     * Overlay shown while the sliding menu is open. _open_event, _close_event and every handler
     * that opens or closes the menu turn it on or off to match.
     */
    public PanelWrapper _ppretoslide = null;
    public ImageViewWrapper _imgfundomenu = null;
    public ImageViewWrapper _imghome = null;
    public ImageViewWrapper _imgexit = null;
    public ImageViewWrapper _imgshare = null;
    public ImageViewWrapper _imgboy = null;
    public ImageViewWrapper _imggirl = null;
    public ButtonWrapper _btboy = null;
    public ButtonWrapper _btgirl = null;
    public ButtonWrapper _bthome = null;
    public ButtonWrapper _btsair = null;
    public ButtonWrapper _btshareapp = null;
    public ImageViewWrapper _imgfechamenu = null;
    public LabelWrapper _lbboy = null;
    public LabelWrapper _lbgirl = null;
    public LabelWrapper _lbhome = null;
    public LabelWrapper _lbsair = null;
    public LabelWrapper _lbshareapp = null;
    public PanelWrapper _pdivide1 = null;
    public PanelWrapper _pdivide2 = null;
    public PanelWrapper _pdivide3 = null;
    public PanelWrapper _pdivide4 = null;
    public starter _starter = null;
    public firebasemessaging _firebasemessaging = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first creation in a process builds processBA and loads this class's handler table.
        // Later creations reuse it and instead finish any instance left over from a pause that did
        // not end in finish.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "crush.id", "crush.id.main");
            processBA.loadHtSubs(getClass());
            // Stores the display density so later dip and percentage conversions produce pixel
            // sizes for this screen.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (main).");
                activity.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so both window settings come
        // before the layout is attached below. They match the fullScreen and includeTitle
        // constants.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Set before the layout poll is created, because WaitForLayout checks mostCurrent and must
        // find this instance.
        mostCurrent = this;
        // Drops the shared link to the previous instance's BA. afterFirstLayout installs the new
        // one once views can be measured.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset so that WaitForLayout, started next, runs afterFirstLayout again for this
        // creation.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The poll runnable is handed to the starter helper as well. Only when the helper returns
        // true is the poll posted here, after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting. In that case
        // nothing is built for this one.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "crush.id", "crush.id.main");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Resets the id counter kept by ViewWrapper before this instance creates its views.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Only in shell mode are the SHELL and CREATE events raised, followed by re-wrapping
            // the activity. In normal runs this block is skipped.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "crush.id.main", processBA, activityBA, _activity,
                        Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // The order matters. Process globals create the timers and player, _globals creates
            // the view wrappers, and only then does activity_create load the layout and use both.
            // Reversing the steps would hand null fields to _activity_create.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
            // isFirst is passed before it is cleared on the next line, so only the first creation
            // in the process gets true.
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because the create handler runs app code. The resume event is raised
            // here only if this instance is still the current one.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // On API 11 and later the options menu is rebuilt through reflection, so entries
                // added during create show up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Created on the first call only. With no calls, menuItems stays null and
        // onCreateOptionsMenu shows no items.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean showMenu = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick handler exists. Any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the stored items are then not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            showMenu = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem item1 = menu.add(item.title);
                if (item.drawable != null) {
                    item1.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        if (item.addToBar) {
                            // Asks for the item to be shown on the action bar if there is room.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(item1,
                                    MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lowercased with the runtime's locale so they match the lowercase
                // handler names.
                item1.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            showMenu = true;
        }
        // Stays false when no hook handled the menu and no items were added, so Android shows no
        // menu.
        return showMenu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The action bar home button arrives with android.R.id.home and becomes the
        // activity_actionbarhomeclick event. Other items go to the default handling, which runs
        // their click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Always returns true so the menu is shown after the hook has had a chance to change it.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Lifecycle hooks only. onStart and onStop raise no app events of their own.
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Raised only when a handler exists, so a missing handler costs nothing on each focus
        // change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class object. The reload steps pass it to IsPaused to check whether this
     * activity is paused.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        // A hook returning true consumes the key before any app handler sees it.
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            // Looked up once and cached for the instance's lifetime.
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // From API 18, back presses are handled by a posted runnable, and true is returned
                // now. The app handler's answer then decides later whether finish() runs.
                if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    HandleKeyDelayed hk = new HandleKeyDelayed();
                    hk.kc = keyCode;
                    BA.handler.post(hk);
                    return handled;
                }
                // runDirectly returns true when the app handler consumed the key, or when it
                // declined a back press and the activity was finished. Otherwise the key falls
                // through to the default handling below.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        // Same pattern as onKeyDown, with no deferral. The app handler's result is used directly,
        // and a null result counts as handled.
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (res == null || res) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one, then passes it to
        // the hook.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when afterFirstLayout never ran. The instance then has nothing to
        // pause and no events are raised.
        if (_activity != null) {
            Msgbox.dismiss(true);
            // isFinishing distinguishes the user closing the activity from a pause the system may
            // follow with recreation. It is passed to activity_pause as UserClosed.
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            // Marks the process as paused and clears mostCurrent. From here on, IsPaused checks in
            // the delayed reload steps skip their work.
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // Only an instance that will come back is remembered. A finishing one has nothing for
            // a later onCreate to finish.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mostCurrent is restored before anything else so the static handlers can reach views
        // again.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null while the first layout is pending
        if (activityBA != null) {
            // Resume is posted instead of raised here, and ResumeMessage checks again at run time
            // that this instance is still the current one.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to processBA, which delivers the result to whatever started the activity for a
        // result. The hook receives only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals and recreates every per-instance view
        // wrapper for the new activity.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission is raised as its own activity_permissionresult event. For example, a
        // request for two permissions produces two events, in the order Android lists them.
        for (int i = 0; i < permissions.length; i++) {
            // Each permission is reported as a name and whether it was granted.
            Object[] o = {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static boolean isAnyActivityVisible() {
        // True from onResume until onPause, because those are the only places that set and clear
        // mostCurrent after creation.
        return mostCurrent != null;
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // The helpers are initialized only when not yet initialized. The share helper gets the
        // process BA and the device helper gets the activity BA.
        if (!mostCurrent._sharehelper.IsInitialized()) {
            mostCurrent._sharehelper._initialize(processBA);
        }
        if (!mostCurrent._devicehelper.IsInitialized()) {
            mostCurrent._devicehelper._initialize(mostCurrent.activityBA);
        }
        // Loads the main layout into the activity. The click handlers and layout helpers need the
        // views it binds to the wrapper fields.
        mostCurrent._activity.LoadLayout("main", mostCurrent.activityBA);
        // Both timers get a 1000 ms interval and an event name here. They are enabled later: the
        // splash timer by _inicia_timer, the position timer by _carrega_app.
        _splashtimer.Initialize(processBA, "tsplash", 1000L);
        _positiontimer.Initialize(processBA, "timer1", 1000L);
        // Only the first creation in the process plays the intro. The intro's last step calls
        // _carrega_app, so the menu, music and ads are also set up from this branch.
        if (_firsttime) {
            _carrega_intro();
        }
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // Set to 1 when the device language does not start with "pt", or when reading it fails.
        // The exit panel is then filled in English instead of Portuguese.
        int useEnglish = 0;
        boolean handled = true;
        // While the splash is active every key, not just back, returns true. The key is therefore
        // consumed and the activity is never finished from here.
        if (!_splashactive) {
            // Back works from the top down. The first visible layer in this order closes and the
            // previous one shows: exit panel, side menu, a text panel, a list panel, panelsexo.
            // Only when none is visible does the exit panel open.
            if (_keycode == KeyEvent.KEYCODE_BACK) {
                if (mostCurrent._painelsair.getVisible()) {
                    // With the exit panel already open, a second back press closes the app.
                    _fecha_app();
                } else if (mostCurrent._slidemenu.IsInitialized() && mostCurrent._slidemenu.getVisible()) {
                    mostCurrent._slidemenu.HideMenus();
                    mostCurrent._ppretoslide.setVisible(false);
                    // After any panel change the mute icons are synced with the player, because
                    // each screen has its own icon pair.
                    _tocando_musica();
                } else if (mostCurrent._paneltextogirl.getVisible()) {
                    mostCurrent._paneltextogirl.setVisible(false);
                    mostCurrent._panelpassosgirl.setVisible(true);
                    _tocando_musica();
                } else if (mostCurrent._panel1.getVisible()) {
                    mostCurrent._panel1.setVisible(false);
                    mostCurrent._panelpassosboy.setVisible(true);
                    _tocando_musica();
                } else if (mostCurrent._panelpassosgirl.getVisible()) {
                    mostCurrent._panelpassosgirl.setVisible(false);
                    mostCurrent._panelsexo.setVisible(true);
                    _tocando_musica();
                } else if (mostCurrent._panelpassosboy.getVisible()) {
                    mostCurrent._panelpassosboy.setVisible(false);
                    mostCurrent._panelsexo.setVisible(true);
                    _tocando_musica();
                } else if (mostCurrent._panelsexo.getVisible()) {
                    mostCurrent._panelsexo.setVisible(false);
                    _tocando_musica();
                } else {
                    try {
                        // The device helper reports the language. Any code that does not start
                        // with "pt", and any exception, selects the English texts.
                        if (!mostCurrent._devicehelper._aparelho_linguagem().toLowerCase().startsWith("pt")) {
                            useEnglish = 1;
                        }
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
                        useEnglish = 1;
                    }
                    if (useEnglish == 0) {
                        // The message uses three sizes: 35 for the heading line, 25 for the offer
                        // line and 11 for the instruction. PopAll closes the open spans so the
                        // next size starts clean.
                        CSBuilder cs = new CSBuilder();
                        cs.Initialize().Color(Colors.RGB(255, 255, 255)).Size(35)
                                .Append(BA.ObjectToCharSequence("Parab\u00e9ns!\n")).PopAll();
                        cs.Size(25)
                                .Append(BA.ObjectToCharSequence("Voc\u00ea acabou de ganhar um aplicativo gr\u00e1tis\n\n"))
                                .Pop();
                        cs.Size(11).Append(BA.ObjectToCharSequence("Clique em Mais Apps e baixe agora mesmo!"))
                                .PopAll();
                        mostCurrent._lb1painelsair.setText(BA.ObjectToCharSequence(cs.getObject()));
                        mostCurrent._btmaisappspainelsair.setText(BA.ObjectToCharSequence("Mais Apps"));
                        mostCurrent._btsairpainelsair.setText(BA.ObjectToCharSequence("Sair"));
                    } else {
                        CSBuilder cs = new CSBuilder();
                        cs.Initialize().Color(Colors.RGB(255, 255, 255)).Size(35)
                                .Append(BA.ObjectToCharSequence("Congratulations!\n")).PopAll();
                        cs.Size(25).Append(BA.ObjectToCharSequence("You just won a free app\n\n")).Pop();
                        cs.Size(11).Append(BA.ObjectToCharSequence("Click on More Apps and download it now!"))
                                .PopAll();
                        mostCurrent._lb1painelsair.setText(BA.ObjectToCharSequence(cs.getObject()));
                        mostCurrent._btmaisappspainelsair.setText(BA.ObjectToCharSequence("More Apps"));
                        mostCurrent._btsairpainelsair.setText(BA.ObjectToCharSequence("Exit"));
                    }
                    // The exit panel is shown only after its texts are set, so it never appears
                    // with stale language.
                    mostCurrent._painelsair.setVisible(true);
                }
            } else {
                // Non-back keys return false. HandleKeyDelayed then lets Android's default
                // handling see them.
                handled = false;
            }
        }
        return handled;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        // Resuming hides any progress dialog left open. Nothing else is refreshed here.
        Common.ProgressDialogHide();
        return "";
    }

    public static String _ativa_slide(boolean _enabled) throws Exception {
        try {
            // Turns finger sliding of the side menu on or off by calling the menu's
            // setSlidingEnabled method through reflection. Failures are only logged.
            mostCurrent._reflector = new JavaObject();
            mostCurrent._reflector.setObject(mostCurrent._slidemenu.getObject());
            mostCurrent._reflector.RunMethod("setSlidingEnabled", new Object[]{_enabled});
        } catch (Exception e) {
            processBA.setLastException(e);
            if (Common.LastException(mostCurrent.activityBA).IsInitialized()) {
                Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            }
        }
        return "";
    }

    public static String _bannerad_adclosed() throws Exception {
        return "";
    }

    public static String _bannerad_adopened() throws Exception {
        return "";
    }

    public static String _bannerad_failedtoreceivead(String _errorreason) throws Exception {
        // A failed banner load schedules a new attempt after 2 seconds through _recarrega_banner.
        Common.Log("Recarregando Banner");
        _recarrega_banner();
        return "";
    }

    public static String _bannerad_receivead() throws Exception {
        return "";
    }

    public static String _barposition_valuechanged(int _value, boolean _userchanged) throws Exception {
        // Only changes made by the user seek the player. _timer1_tick also sets the bar, but those
        // changes come with userchanged false, so the bar and player do not feed back into each
        // other.
        if (_userchanged) {
            // The bar runs 0 to 100. For example, value 25 on a 180000 ms track seeks to 45000 ms.
            _player.setPosition((int) (_value / 100.0 * _player.getDuration()));
            if (!_player.IsPlaying()) {
                _player.Play();
            }
            // Called directly so the label shows the new position at once instead of up to a
            // second later.
            _timer1_tick();
        }
        return "";
    }

    public static String _barvolume_valuechanged(int _value, boolean _userchanged) throws Exception {
        // Both channels are set from the bar's current value. For example, 70 gives a volume of
        // 0.7 on left and right.
        _player.SetVolume((float) (mostCurrent._barvolume.getValue() / 100.0),
                (float) (mostCurrent._barvolume.getValue() / 100.0));
        return "";
    }

    public static String _btboy_click() throws Exception {
        // Each menu entry closes the menu and its overlay first, then shows only the panel it
        // stands for and hides the other content panels.
        if (mostCurrent._slidemenu.getVisible()) {
            mostCurrent._slidemenu.HideMenus();
            mostCurrent._ppretoslide.setVisible(false);
        }
        mostCurrent._panelsexo.setVisible(false);
        mostCurrent._panelpassosgirl.setVisible(false);
        mostCurrent._panelpassosboy.setVisible(true);
        mostCurrent._paneltextogirl.setVisible(false);
        mostCurrent._panel1.setVisible(false);
        return "";
    }

    public static String _btgirl_click() throws Exception {
        if (mostCurrent._slidemenu.getVisible()) {
            mostCurrent._slidemenu.HideMenus();
            mostCurrent._ppretoslide.setVisible(false);
        }
        mostCurrent._panelsexo.setVisible(false);
        mostCurrent._panelpassosgirl.setVisible(true);
        mostCurrent._panelpassosboy.setVisible(false);
        mostCurrent._paneltextogirl.setVisible(false);
        mostCurrent._panel1.setVisible(false);
        return "";
    }

    public static String _bthome_click() throws Exception {
        if (mostCurrent._slidemenu.getVisible()) {
            mostCurrent._slidemenu.HideMenus();
            mostCurrent._ppretoslide.setVisible(false);
        }
        // Home shows both paneliniciaapp and panelsexo and hides the list and text panels.
        mostCurrent._paneliniciaapp.setVisible(true);
        mostCurrent._panelsexo.setVisible(true);
        mostCurrent._panelpassosgirl.setVisible(false);
        mostCurrent._panelpassosboy.setVisible(false);
        mostCurrent._paneltextogirl.setVisible(false);
        mostCurrent._panel1.setVisible(false);
        return "";
    }

    public static String _btmaisappspainelsair_click() throws Exception {
        // Opens the more-apps page through the share helper's _open_website.
        mostCurrent._sharehelper._open_website("http://moreapps.example/ListaApps/");
        return "";
    }

    public static String _btsair_click() throws Exception {
        int useEnglish = 0;
        if (mostCurrent._slidemenu.getVisible()) {
            mostCurrent._slidemenu.HideMenus();
            mostCurrent._ppretoslide.setVisible(false);
        }
        try {
            if (!mostCurrent._devicehelper._aparelho_linguagem().toLowerCase().startsWith("pt")) {
                useEnglish = 1;
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            useEnglish = 1;
        }
        if (useEnglish == 0) {
            CSBuilder cs = new CSBuilder();
            cs.Initialize().Color(Colors.RGB(255, 255, 255)).Size(35).Append(BA.ObjectToCharSequence("Parab\u00e9ns!\n"))
                    .PopAll();
            cs.Size(25).Append(BA.ObjectToCharSequence("Voc\u00ea acabou de ganhar um aplicativo gr\u00e1tis\n\n"))
                    .Pop();
            cs.Size(11).Append(BA.ObjectToCharSequence("Clique em Mais Apps e baixe agora mesmo!")).PopAll();
            mostCurrent._lb1painelsair.setText(BA.ObjectToCharSequence(cs.getObject()));
            mostCurrent._btmaisappspainelsair.setText(BA.ObjectToCharSequence("Mais Apps"));
            mostCurrent._btsairpainelsair.setText(BA.ObjectToCharSequence("Sair"));
        } else {
            CSBuilder cs = new CSBuilder();
            cs.Initialize().Color(Colors.RGB(255, 255, 255)).Size(35).Append(BA.ObjectToCharSequence("Congratulations!\n"))
                    .PopAll();
            cs.Size(25).Append(BA.ObjectToCharSequence("You just won a free app\n\n")).Pop();
            cs.Size(11).Append(BA.ObjectToCharSequence("Click on More Apps and download it now!")).PopAll();
            mostCurrent._lb1painelsair.setText(BA.ObjectToCharSequence(cs.getObject()));
            mostCurrent._btmaisappspainelsair.setText(BA.ObjectToCharSequence("More Apps"));
            mostCurrent._btsairpainelsair.setText(BA.ObjectToCharSequence("Exit"));
        }
        mostCurrent._painelsair.setVisible(true);
        return "";
    }

    public static String _btsairpainelsair_click() throws Exception {
        _fecha_app();
        return "";
    }

    public static String _btshareapp_click() throws Exception {
        if (mostCurrent._slidemenu.getVisible()) {
            mostCurrent._slidemenu.HideMenus();
            mostCurrent._ppretoslide.setVisible(false);
        }
        // Opens a text share containing a Portuguese invitation and the app's store address, after
        // closing the menu.
        mostCurrent._sharehelper._sharetext("N\u00e3o perca tempo e baixe agora mesmo o melhor app de dicas para conquistar o seu crush!\n\nhttps://play.google.com/store/apps/details?id=crush.id");
        return "";
    }

    public static String _button1_click() throws Exception {
        // Makes the banner visible, counts toward the next interstitial and rating prompt, then
        // opens the menu. The overlay is turned on by _open_event when the menu reports it has
        // opened.
        mostCurrent._bannerad.setVisible(true);
        _confere_ad();
        _confere_avaliou();
        mostCurrent._slidemenu.ShowMenu();
        return "";
    }

    public static String _button10_click() throws Exception {
        // Play and pause toggle for the panel1 screen. Only its own icon pair (imageview3 and
        // imageview5mute) is swapped, and _tocando_musica brings the other pairs in line when the
        // screen changes.
        if (_player.IsPlaying()) {
            _player.Pause();
            mostCurrent._imageview5mute.setVisible(true);
            mostCurrent._imageview3.setVisible(false);
        } else {
            _player.Play();
            mostCurrent._imageview5mute.setVisible(false);
            mostCurrent._imageview3.setVisible(true);
        }
        return "";
    }

    public static String _button2_click() throws Exception {
        // Every content button first calls _confere_ad and _confere_avaliou. Opening texts
        // therefore drives both the interstitial schedule and the rating prompt.
        _confere_ad();
        _confere_avaliou();
        mostCurrent._panel1.setVisible(true);
        // Clears the old text and scrolls to the top before the new file is read. _layout_boytext
        // then puts the label back and sizes it to the new text.
        mostCurrent._scrollviewboy.getPanel().RemoveAllViews();
        mostCurrent._scrollviewboy.FullScroll(false);
        // Reads the whole asset file as a string into the label. _label15 gets the matching title,
        // and _button9_click later uses that title to pick which file to share.
        mostCurrent._boytextlabel.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "2_MENINO.txt")));
        mostCurrent._label15.setText(BA.ObjectToCharSequence("Coisas em comum..."));
        _layout_boytext();
        _tocando_musica();
        return "";
    }

    public static String _button3_click() throws Exception {
        _confere_ad();
        _confere_avaliou();
        mostCurrent._panel1.setVisible(true);
        mostCurrent._scrollviewboy.getPanel().RemoveAllViews();
        mostCurrent._scrollviewboy.FullScroll(false);
        mostCurrent._boytextlabel.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "3_MENINO.txt")));
        mostCurrent._label15.setText(BA.ObjectToCharSequence("Como lidar com a rejei\u00e7\u00e3o?"));
        _layout_boytext();
        _tocando_musica();
        return "";
    }

    public static String _button4_click() throws Exception {
        _confere_ad();
        _confere_avaliou();
        mostCurrent._panel1.setVisible(true);
        mostCurrent._scrollviewboy.getPanel().RemoveAllViews();
        mostCurrent._scrollviewboy.FullScroll(false);
        mostCurrent._boytextlabel.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "4.txt")));
        mostCurrent._label15.setText(BA.ObjectToCharSequence("Namoro \u00e1 dist\u00e2ncia"));
        _layout_boytext();
        _tocando_musica();
        return "";
    }

    public static String _button5_click() throws Exception {
        _confere_ad();
        _confere_avaliou();
        mostCurrent._panel1.setVisible(true);
        mostCurrent._scrollviewboy.getPanel().RemoveAllViews();
        mostCurrent._scrollviewboy.FullScroll(false);
        mostCurrent._boytextlabel.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "5_MENINO.txt")));
        // Files 5 and 6 also pass through the rich-string formatter. It is set up with the
        // {B}{T}{R} delimiters and a {B} token registered with 4 and "1", and the formatted result
        // replaces the label text before layout, so the height is measured on the styled text.
        mostCurrent._richformatter.Initialize("{B}{T}{R}");
        mostCurrent._richtext.Initialize(BA.ObjectToCharSequence(mostCurrent._boytextlabel.getText()));
        mostCurrent._richformatter.AddToken("{B}", 4, BA.NumberToString(1));
        mostCurrent._richtext = mostCurrent._richformatter.Format(mostCurrent._richtext.getObject());
        mostCurrent._boytextlabel.setText(BA.ObjectToCharSequence(mostCurrent._richtext.getObject()));
        mostCurrent._label15.setText(BA.ObjectToCharSequence("Dicas de presentes"));
        _layout_boytext();
        _tocando_musica();
        return "";
    }

    public static String _button6_click() throws Exception {
        _confere_ad();
        _confere_avaliou();
        mostCurrent._panel1.setVisible(true);
        // Unlike its siblings, this handler does not clear the scroll panel itself.
        // _layout_boytext removes all its views anyway before adding the label again.
        mostCurrent._boytextlabel.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "6.txt")));
        mostCurrent._richformatter.Initialize("{B}{T}{R}");
        mostCurrent._richtext.Initialize(BA.ObjectToCharSequence(mostCurrent._boytextlabel.getText()));
        mostCurrent._richformatter.AddToken("{B}", 4, BA.NumberToString(1));
        mostCurrent._richtext = mostCurrent._richformatter.Format(mostCurrent._richtext.getObject());
        mostCurrent._boytextlabel.setText(BA.ObjectToCharSequence(mostCurrent._richtext.getObject()));
        mostCurrent._label15.setText(BA.ObjectToCharSequence("Dicas de lugares para o pedido de namoro"));
        _layout_boytext();
        _tocando_musica();
        return "";
    }

    public static String _button7_click() throws Exception {
        _confere_ad();
        _confere_avaliou();
        mostCurrent._panel1.setVisible(true);
        mostCurrent._scrollviewboy.getPanel().RemoveAllViews();
        mostCurrent._scrollviewboy.FullScroll(false);
        mostCurrent._boytextlabel.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "1_MENINO.txt")));
        mostCurrent._label15.setText(BA.ObjectToCharSequence("Seja voc\u00ea mesma!"));
        _layout_boytext();
        _tocando_musica();
        return "";
    }

    public static String _button9_click() throws Exception {
        // The current title of _label15 selects the file to share, and the title is sent as the
        // first line. When no title matches, nothing is shared.
        if (mostCurrent._label15.getText().equals("Seja voc\u00ea mesma!")) {
            String s = File.ReadString(File.getDirAssets(), "1_menino.txt");
            mostCurrent._sharehelper._sharetext("Seja voc\u00ea mesma!\n" + s);
        } else if (mostCurrent._label15.getText().equals("Coisas em comum...")) {
            String s = File.ReadString(File.getDirAssets(), "2_menino.txt");
            mostCurrent._sharehelper._sharetext("Coisas em comum...\n" + s);
        } else if (mostCurrent._label15.getText().equals("Como lidar com a rejei\u00e7\u00e3o?")) {
            String s = File.ReadString(File.getDirAssets(), "3_menino.txt");
            mostCurrent._sharehelper._sharetext("Como lidar com a rejei\u00e7\u00e3o?\n" + s);
        } else if (mostCurrent._label15.getText().equals("Namoro \u00e1 dist\u00e2ncia")) {
            String s = File.ReadString(File.getDirAssets(), "4.txt");
            mostCurrent._sharehelper._sharetext("Namoro \u00e1 dist\u00e2ncia\n" + s);
        } else if (mostCurrent._label15.getText().equals("Dicas de presentes")) {
            String s = File.ReadString(File.getDirAssets(), "5_menino.txt");
            mostCurrent._sharehelper._sharetext("Dicas de presentes\n" + s);
        } else if (mostCurrent._label15.getText().equals("Dicas de lugares para o pedido de namoro")) {
            String s = File.ReadString(File.getDirAssets(), "6.txt");
            mostCurrent._sharehelper._sharetext("Dicas de lugares para o pedido de namoro\n" + s);
        }
        return "";
    }

    public static String _buttonboy_click() throws Exception {
        // Shows panelpassosboy and hides panelpassosgirl, after the ad and rating checks, then
        // syncs the music icons.
        _confere_avaliou();
        _confere_ad();
        mostCurrent._panelpassosboy.setVisible(true);
        mostCurrent._panelpassosgirl.setVisible(false);
        _tocando_musica();
        return "";
    }

    public static String _buttongirl_click() throws Exception {
        _confere_ad();
        _confere_avaliou();
        mostCurrent._panelpassosgirl.setVisible(true);
        mostCurrent._panelpassosboy.setVisible(false);
        _tocando_musica();
        return "";
    }

    public static String _buttonmusica_click() throws Exception {
        // Same toggle as _button10_click, for the icon pair of another screen. Each _buttonmusica
        // handler swaps only its own pair.
        if (_player.IsPlaying()) {
            _player.Pause();
            mostCurrent._imagemusicamute.setVisible(true);
            mostCurrent._imagemusica.setVisible(false);
        } else {
            _player.Play();
            mostCurrent._imagemusicamute.setVisible(false);
            mostCurrent._imagemusica.setVisible(true);
        }
        return "";
    }

    public static String _buttonmusica1_click() throws Exception {
        if (_player.IsPlaying()) {
            _player.Pause();
            mostCurrent._imagemusica1mute.setVisible(true);
            mostCurrent._imagemusica1.setVisible(false);
        } else {
            _player.Play();
            mostCurrent._imagemusica1mute.setVisible(false);
            mostCurrent._imagemusica1.setVisible(true);
        }
        return "";
    }

    public static String _buttonmusica2_click() throws Exception {
        if (_player.IsPlaying()) {
            _player.Pause();
            mostCurrent._imagemusica2mute.setVisible(true);
            mostCurrent._imagemusica2.setVisible(false);
        } else {
            _player.Play();
            mostCurrent._imagemusica2mute.setVisible(false);
            mostCurrent._imagemusica2.setVisible(true);
        }
        return "";
    }

    public static String _buttonmusica3_click() throws Exception {
        if (_player.IsPlaying()) {
            _player.Pause();
            mostCurrent._imagemusica3mute.setVisible(true);
            mostCurrent._imagemusica3.setVisible(false);
        } else {
            _player.Play();
            mostCurrent._imagemusica3mute.setVisible(false);
            mostCurrent._imagemusica3.setVisible(true);
        }
        return "";
    }

    public static String _buttonmusica4_click() throws Exception {
        if (_player.IsPlaying()) {
            _player.Pause();
            mostCurrent._imagemusica4mute.setVisible(true);
            mostCurrent._imagemusica4.setVisible(false);
        } else {
            _player.Play();
            mostCurrent._imagemusica4mute.setVisible(false);
            mostCurrent._imagemusica4.setVisible(true);
        }
        return "";
    }

    public static String _buttonpaneliniciaapp_click() throws Exception {
        // Continues from paneliniciaapp by showing panelsexo, which is drawn over it.
        _confere_ad();
        _confere_avaliou();
        mostCurrent._panelsexo.setVisible(true);
        _tocando_musica();
        return "";
    }

    public static String _buttonpasso1_click() throws Exception {
        _confere_ad();
        _confere_avaliou();
        // Girl-side counterpart of _button2_click. It fills _girltextlabel and the title label of
        // paneltextogirl, which _buttonshare_click matches to pick the file to share.
        mostCurrent._paneltextogirl.setVisible(true);
        mostCurrent._scrollviewgirl.getPanel().RemoveAllViews();
        mostCurrent._scrollviewgirl.FullScroll(false);
        mostCurrent._girltextlabel.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "1_menina.txt")));
        mostCurrent._labeltitulopaneltextogirl.setText(BA.ObjectToCharSequence("Seja voc\u00ea mesmo!"));
        _layout_girltext();
        _tocando_musica();
        return "";
    }

    public static String _buttonpasso2_click() throws Exception {
        _confere_ad();
        _confere_avaliou();
        mostCurrent._paneltextogirl.setVisible(true);
        mostCurrent._scrollviewgirl.getPanel().RemoveAllViews();
        mostCurrent._scrollviewgirl.FullScroll(false);
        mostCurrent._girltextlabel.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "2_menina.txt")));
        mostCurrent._labeltitulopaneltextogirl.setText(BA.ObjectToCharSequence("Coisas em comum..."));
        _layout_girltext();
        _tocando_musica();
        return "";
    }

    public static String _buttonpasso3_click() throws Exception {
        _confere_ad();
        _confere_avaliou();
        mostCurrent._paneltextogirl.setVisible(true);
        mostCurrent._scrollviewgirl.getPanel().RemoveAllViews();
        mostCurrent._scrollviewgirl.FullScroll(false);
        mostCurrent._girltextlabel.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "3_menina.txt")));
        mostCurrent._labeltitulopaneltextogirl.setText(BA.ObjectToCharSequence("Como lidar com a rejei\u00e7\u00e3o?"));
        _layout_girltext();
        _tocando_musica();
        return "";
    }

    public static String _buttonpasso4_click() throws Exception {
        _confere_ad();
        _confere_avaliou();
        mostCurrent._paneltextogirl.setVisible(true);
        mostCurrent._scrollviewgirl.getPanel().RemoveAllViews();
        mostCurrent._scrollviewgirl.FullScroll(false);
        mostCurrent._girltextlabel.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "4.txt")));
        mostCurrent._labeltitulopaneltextogirl.setText(BA.ObjectToCharSequence("Namoro \u00e0 dist\u00e2ncia"));
        _layout_girltext();
        _tocando_musica();
        return "";
    }

    public static String _buttonpasso5_click() throws Exception {
        _confere_ad();
        _confere_avaliou();
        mostCurrent._paneltextogirl.setVisible(true);
        mostCurrent._scrollviewgirl.getPanel().RemoveAllViews();
        mostCurrent._scrollviewgirl.FullScroll(false);
        mostCurrent._girltextlabel.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "5_menina.txt")));
        // Same rich-string pass as _button5_click, applied to _girltextlabel.
        mostCurrent._richformatter.Initialize("{B}{T}{R}");
        mostCurrent._richtext.Initialize(BA.ObjectToCharSequence(mostCurrent._girltextlabel.getText()));
        mostCurrent._richformatter.AddToken("{B}", 4, BA.NumberToString(1));
        mostCurrent._richtext = mostCurrent._richformatter.Format(mostCurrent._richtext.getObject());
        mostCurrent._girltextlabel.setText(BA.ObjectToCharSequence(mostCurrent._richtext.getObject()));
        mostCurrent._labeltitulopaneltextogirl.setText(BA.ObjectToCharSequence("Dicas de presentes"));
        _layout_girltext();
        _tocando_musica();
        return "";
    }

    public static String _buttonpasso6_click() throws Exception {
        _confere_ad();
        _confere_avaliou();
        mostCurrent._paneltextogirl.setVisible(true);
        mostCurrent._scrollviewgirl.getPanel().RemoveAllViews();
        mostCurrent._scrollviewgirl.FullScroll(false);
        mostCurrent._girltextlabel.setText(BA.ObjectToCharSequence(File.ReadString(File.getDirAssets(), "6.txt")));
        mostCurrent._richformatter.Initialize("{B}{T}{R}");
        mostCurrent._richtext.Initialize(BA.ObjectToCharSequence(mostCurrent._girltextlabel.getText()));
        mostCurrent._richformatter.AddToken("{B}", 4, BA.NumberToString(1));
        mostCurrent._richtext = mostCurrent._richformatter.Format(mostCurrent._richtext.getObject());
        mostCurrent._girltextlabel.setText(BA.ObjectToCharSequence(mostCurrent._richtext.getObject()));
        mostCurrent._labeltitulopaneltextogirl.setText(BA.ObjectToCharSequence("Dicas de lugares para o pedido de namoro"));
        _layout_girltext();
        _tocando_musica();
        return "";
    }

    public static String _buttonshare_click() throws Exception {
        // Matches the title label of paneltextogirl against the six titles set by the _buttonpasso
        // handlers and shares that title plus the matching asset text. An unmatched title shares
        // nothing.
        if (mostCurrent._labeltitulopaneltextogirl.getText().equals("Seja voc\u00ea mesmo!")) {
            String s = File.ReadString(File.getDirAssets(), "1_menina.txt");
            mostCurrent._sharehelper._sharetext("Seja voc\u00ea mesmo!\n" + s);
        } else if (mostCurrent._labeltitulopaneltextogirl.getText().equals("Coisas em comum...")) {
            String s = File.ReadString(File.getDirAssets(), "2_menina.txt");
            mostCurrent._sharehelper._sharetext("Coisas em comum...\n" + s);
        } else if (mostCurrent._labeltitulopaneltextogirl.getText().equals("Como lidar com a rejei\u00e7\u00e3o?")) {
            String s = File.ReadString(File.getDirAssets(), "3_menina.txt");
            mostCurrent._sharehelper._sharetext("Como lidar com a rejei\u00e7\u00e3o?\n" + s);
        } else if (mostCurrent._labeltitulopaneltextogirl.getText().equals("Namoro \u00e0 dist\u00e2ncia")) {
            String s = File.ReadString(File.getDirAssets(), "4.txt");
            mostCurrent._sharehelper._sharetext("Namoro \u00e0 dist\u00e2ncia\n" + s);
        } else if (mostCurrent._labeltitulopaneltextogirl.getText().equals("Dicas de presentes")) {
            String s = File.ReadString(File.getDirAssets(), "5_menina.txt");
            mostCurrent._sharehelper._sharetext("Dicas de presentes\n" + s);
        } else if (mostCurrent._labeltitulopaneltextogirl.getText().equals("Dicas de lugares para o pedido de namoro")) {
            String s = File.ReadString(File.getDirAssets(), "6.txt");
            mostCurrent._sharehelper._sharetext("Dicas de lugares para o pedido de namoro\n" + s);
        }
        return "";
    }

    public static String _buttontelainicia_click() throws Exception {
        // Toggles the side menu and its overlay together, so the overlay's visibility always
        // follows the menu's.
        if (!mostCurrent._slidemenu.getVisible()) {
            mostCurrent._slidemenu.ShowMenu();
            mostCurrent._ppretoslide.setVisible(true);
        } else {
            mostCurrent._slidemenu.HideMenus();
            mostCurrent._ppretoslide.setVisible(false);
        }
        return "";
    }

    public static String _buttontelainicia2_click() throws Exception {
        if (!mostCurrent._slidemenu.getVisible()) {
            mostCurrent._slidemenu.ShowMenu();
            mostCurrent._ppretoslide.setVisible(true);
        } else {
            mostCurrent._slidemenu.HideMenus();
            mostCurrent._ppretoslide.setVisible(false);
        }
        return "";
    }

    public static String _buttontelainicia3_click() throws Exception {
        if (!mostCurrent._slidemenu.getVisible()) {
            mostCurrent._slidemenu.ShowMenu();
            mostCurrent._ppretoslide.setVisible(true);
        } else {
            mostCurrent._slidemenu.HideMenus();
            mostCurrent._ppretoslide.setVisible(false);
        }
        return "";
    }

    public static String _buttontelainicia4_click() throws Exception {
        if (!mostCurrent._slidemenu.getVisible()) {
            mostCurrent._slidemenu.ShowMenu();
            mostCurrent._ppretoslide.setVisible(true);
        } else {
            mostCurrent._slidemenu.HideMenus();
            mostCurrent._ppretoslide.setVisible(false);
        }
        return "";
    }

    public static String _buttontelainicia5_click() throws Exception {
        if (!mostCurrent._slidemenu.getVisible()) {
            mostCurrent._slidemenu.ShowMenu();
            mostCurrent._ppretoslide.setVisible(true);
        } else {
            mostCurrent._slidemenu.HideMenus();
            mostCurrent._ppretoslide.setVisible(false);
        }
        return "";
    }

    public static String _buttontelainicia6_click() throws Exception {
        if (!mostCurrent._slidemenu.getVisible()) {
            mostCurrent._slidemenu.ShowMenu();
            mostCurrent._ppretoslide.setVisible(true);
        } else {
            mostCurrent._slidemenu.HideMenus();
            mostCurrent._ppretoslide.setVisible(false);
        }
        return "";
    }

    public static String _carrega_ads() throws Exception {
        // The interstitial is created only once. If Initialize throws, the error is logged and
        // LoadAd is skipped, because the next check finds the ad still uninitialized.
        if (_interstitialenabled) {
            try {
                if (!mostCurrent._interstitialad.IsInitialized()) {
                    mostCurrent._interstitialad.Initialize(processBA, "iad", _intersticialid);
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                if (Common.LastException(mostCurrent.activityBA).IsInitialized()) {
                    Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
                }
            }
            if (mostCurrent._interstitialad.IsInitialized()) {
                mostCurrent._interstitialad.LoadAd();
            }
        }
        if (_bannerenabled) {
            try {
                if (!mostCurrent._bannerad.IsInitialized()) {
                    // Uses the smart-banner size. A failed Initialize is only logged, and LoadAd
                    // further down then runs only if the banner did initialize.
                    mostCurrent._bannerad.Initialize2(mostCurrent.activityBA, "BannerAd", _bannerid,
                            AdViewWrapper.SIZE_SMART_BANNER);
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                if (Common.LastException(mostCurrent.activityBA).IsInitialized()) {
                    Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
                }
            }
            // banner height follows the screen height in dip
            float screenHeight = (float) ((double) Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height
                    / Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
            // Height in dip selects the banner height. For example, 1920 px at scale 3 is 640 dip,
            // which falls in the middle band and gives 50 dip.
            if (screenHeight <= 400.0F) {
                _adheight = Common.DipToCurrent(32);
            } else if (screenHeight > 400.0F && screenHeight <= 720.0F) {
                _adheight = Common.DipToCurrent(50);
            } else if (screenHeight > 720.0F) {
                _adheight = Common.DipToCurrent(90);
            }
            // The banner spans the full width and sits on the bottom edge. With 1920 px of height
            // and a 150 px banner, its top is 1770 px.
            mostCurrent._activity.AddView(mostCurrent._bannerad.getObject(), Common.DipToCurrent(0),
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _adheight,
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _adheight);
            mostCurrent._bannerad.setColor(Colors.ARGB(255, 51, 181, 229));
            mostCurrent._bannerad.setVisible(true);
            if (mostCurrent._bannerad.IsInitialized()) {
                // Raised 5 dip so it draws above sibling views that have no elevation, on API 21
                // and later.
                _applyelevation(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                        mostCurrent._bannerad.getObject()), Common.DipToCurrent(5));
                mostCurrent._bannerad.LoadAd();
            }
        }
        // A native ad is requested only while the exit panel holds fewer than four child views.
        // The same test guards every native-ad load and reload in this class.
        if (_nativeenabled && mostCurrent._painelsair.getNumberOfViews() < 4) {
            _loadnativead(mostCurrent._painelsair, 0, Common.PerYToCurrent(35.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(35.0F, mostCurrent.activityBA));
        }
        // The splash timer starts only here. Its ticks therefore begin after the ads have been
        // requested, which lets the interstitial load during the first ticks.
        _inicia_timer();
        return "";
    }

    public static String _carrega_app() throws Exception {
        // The menu is offset by 20% of the screen width, opens from the left and takes its content
        // from the menu layout. Touch and open/close listeners are set next, and sliding is
        // enabled.
        mostCurrent._slidemenu.Initialize(mostCurrent.activityBA, "sm");
        int offset = Common.PerXToCurrent(20.0F, mostCurrent.activityBA);
        mostCurrent._slidemenu.setBehindOffset(offset);
        mostCurrent._slidemenu.setMode(SlidingMenuWrapper.LEFT);
        mostCurrent._slidemenu.getMenu().LoadLayout("menu", mostCurrent.activityBA);
        _setaslide_facil();
        _ativa_slide(true);
        // The text labels are created in code, not in the layout. The layout helpers add them to
        // the scroll views each time a text is opened.
        mostCurrent._girltextlabel.Initialize(mostCurrent.activityBA, "lbTexto");
        mostCurrent._boytextlabel.Initialize(mostCurrent.activityBA, "");
        // Both typefaces are loaded from assets once. Every later text layout uses them.
        mostCurrent._headingfont.setObject(TypefaceWrapper.LoadFromAssets("heart.ttf"));
        mostCurrent._bodyfont.setObject(TypefaceWrapper.LoadFromAssets("moonbold.ttf"));
        // Music starts at once from the asset file. Looping follows the toggle's current checked
        // state.
        _player.Initialize();
        _player.Load(File.getDirAssets(), "music.mp3");
        _player.Play();
        _positiontimer.setEnabled(true);
        _looping_checkedchange(mostCurrent._looping.getChecked());
        // A "rate" file in the app's external folder marks an earlier answer to the rating dialog,
        // so the prompt stays off for good. Without the file the counter starts again from 0.
        if (File.Exists(mostCurrent._permissions.GetSafeDirDefaultExternal("nomeDoApp"), "rate")) {
            _israted = true;
        } else {
            _ratecounter = 0;
        }
        _carrega_menu_imagens();
        // Called last because _carrega_ads also starts the splash timer, whose ticks may remove
        // the splash and show an ad.
        _carrega_ads();
        return "";
    }

    public static void _carrega_intro() throws Exception {
        // Starts the intro steps. Every ResumableSub here is created with a null parent and
        // reaches state through main's static fields.
        new ResumableSub_Carrega_Intro(null).resume(processBA, null);
    }

    public static String _carrega_menu_imagens() throws Exception {
        // Each image view gets its asset bitmap through the device helper. The menu icons, the
        // volume and mute pairs, the share icons and the side-menu images are all set here in one
        // pass.
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemenutelainicia, File.getDirAssets(), "menu.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemenutelainicia2, File.getDirAssets(), "menu.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemenutelainicia5, File.getDirAssets(), "menu.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imageview2, File.getDirAssets(), "menu.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemenutelainicia6, File.getDirAssets(), "menu.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemenutelainicia3, File.getDirAssets(), "menu.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemusica, File.getDirAssets(), "volume1.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemusica1, File.getDirAssets(), "volume1.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemusica2, File.getDirAssets(), "volume1.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemusica3, File.getDirAssets(), "volume1.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemusica4, File.getDirAssets(), "volume1.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imageview3, File.getDirAssets(), "volume1.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemusicamute, File.getDirAssets(), "volumemute.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemusica1mute, File.getDirAssets(), "volumemute.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemusica2mute, File.getDirAssets(), "volumemute.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemusica3mute, File.getDirAssets(), "volumemute.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imagemusica4mute, File.getDirAssets(), "volumemute.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imageview5mute, File.getDirAssets(), "volumemute.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imageview4, File.getDirAssets(), "smartphone.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imageshare, File.getDirAssets(), "smartphone.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imgfundomenu, File.getDirAssets(), "desktop-background-3061483_1920.jpg");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imghome, File.getDirAssets(), "home_menu.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imggirl, File.getDirAssets(), "girl_avatar.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imgboy, File.getDirAssets(), "boy_avatar.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imgshare, File.getDirAssets(), "share_menu.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imgexit, File.getDirAssets(), "exit_menu.png");
        mostCurrent._devicehelper._img_ajusta_imagem1(mostCurrent._imgfechamenu, File.getDirAssets(), "voltar.png");
        return "";
    }

    public static Object _close_event(String _menuid, Object[] _args) throws Exception {
        // Raised by the close listener set in _setaslide_facil. It hides the overlay whenever the
        // menu closes, however it was closed.
        mostCurrent._ppretoslide.setVisible(false);
        return true;
    }

    public static String _confere_ad() throws Exception {
        // Counter trace from 0: the first call reaches 1 and shows nothing, the second reaches 2
        // and shows the ad if it is ready, then resets to 0. If the ad is not ready the counter
        // keeps climbing, and the next call that finds it ready shows it.
        _adcounter++;
        if (_adcounter > 1 && mostCurrent._interstitialad.IsInitialized() && mostCurrent._interstitialad.getReady()) {
            _adcounter = 0;
            mostCurrent._interstitialad.Show();
        }
        return "";
    }

    public static void _confere_avaliou() throws Exception {
        // Rating prompt steps. With the default threshold of 5, the fifth call after a reset shows
        // the dialog unless the app is already rated.
        new ResumableSub_Confere_Avaliou(null).resume(processBA, null);
    }

    /**
     * Empty target of the msgbox_result event. The answer itself goes to
     * ResumableSub_Confere_Avaliou, which waits on that event.
     */
    public static void _msgbox_result(int _res) throws Exception {}

    public static String _layout_girltext() throws Exception {
        // The body uses the bodyfont typeface at size 25, black and left aligned.
        mostCurrent._girltextlabel.setTypeface(mostCurrent._bodyfont.getObject());
        mostCurrent._girltextlabel.setTextSize(25.0F);
        mostCurrent._girltextlabel.setTextColor(Colors.Black);
        mostCurrent._girltextlabel.setGravity(Gravity.LEFT);
        StringUtils su = new StringUtils();
        // The label is removed and added again so each text starts from a fresh position and width
        // inside the scroll panel.
        mostCurrent._scrollviewgirl.getPanel().RemoveAllViews();
        // It is placed at 2% from the left and top with 96% of the screen width. The 96% height is
        // only a starting value, replaced once the text is measured.
        mostCurrent._scrollviewgirl.getPanel()
                .AddView(mostCurrent._girltextlabel.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(96.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(96.0F, mostCurrent.activityBA));
        // Height is the measured text height plus 2% of the screen height. For example, 3000 px of
        // text on a 1920 px screen gives about 3038 px.
        mostCurrent._girltextlabel.setHeight(su.MeasureMultilineTextHeight(mostCurrent._girltextlabel.getObject(),
                BA.ObjectToCharSequence(mostCurrent._girltextlabel.getText()))
                + Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
        // The inner panel takes the label's height so the scroll range covers the whole text.
        mostCurrent._scrollviewgirl.getPanel().setHeight(mostCurrent._girltextlabel.getHeight());
        // Scrolls back to the top so a newly opened text starts at its beginning.
        mostCurrent._scrollviewgirl.FullScroll(false);
        // The title uses headingfont at size 40, centered. _layout_boytext gives _label15 the same
        // color value.
        mostCurrent._labeltitulopaneltextogirl.setTypeface(mostCurrent._headingfont.getObject());
        mostCurrent._labeltitulopaneltextogirl.setTextSize(40.0F);
        mostCurrent._labeltitulopaneltextogirl.setGravity(Gravity.CENTER);
        mostCurrent._labeltitulopaneltextogirl.setTextColor(-10988203);
        return "";
    }

    public static String _layout_boytext() throws Exception {
        // Same steps as _layout_girltext, applied to _boytextlabel, _scrollviewboy and the
        // _label15 title.
        mostCurrent._boytextlabel.setTypeface(mostCurrent._bodyfont.getObject());
        mostCurrent._boytextlabel.setTextSize(25.0F);
        mostCurrent._boytextlabel.setTextColor(Colors.Black);
        mostCurrent._boytextlabel.setGravity(Gravity.LEFT);
        StringUtils su = new StringUtils();
        mostCurrent._scrollviewboy.getPanel().RemoveAllViews();
        mostCurrent._scrollviewboy.getPanel()
                .AddView(mostCurrent._boytextlabel.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(96.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(96.0F, mostCurrent.activityBA));
        mostCurrent._boytextlabel.setHeight(su.MeasureMultilineTextHeight(mostCurrent._boytextlabel.getObject(),
                BA.ObjectToCharSequence(mostCurrent._boytextlabel.getText()))
                + Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
        mostCurrent._scrollviewboy.getPanel().setHeight(mostCurrent._boytextlabel.getHeight());
        mostCurrent._scrollviewboy.FullScroll(false);
        mostCurrent._label15.setTypeface(mostCurrent._headingfont.getObject());
        mostCurrent._label15.setTextSize(40.0F);
        mostCurrent._label15.setGravity(Gravity.CENTER);
        mostCurrent._label15.setTextColor(-10988203);
        return "";
    }

    public static String _formattime(int _msec) throws Exception {
        // Milliseconds are rounded to whole seconds, then split into minutes and a two-digit
        // remainder. For example, 125600 ms gives 126 s and "2:06", and 45499 ms gives "0:45".
        int seconds = (int) Common.Round(_msec / 1000.0);
        int minutes = (int) Common.Floor(seconds / 60.0);
        int remainder = seconds % 60;
        return Common.NumberFormat(minutes, 1, 0) + ":" + Common.NumberFormat(remainder, 2, 0);
    }

    public static String _deleta_splash() throws Exception {
        // Each splash view is removed only if it was initialized, so calling this before or after
        // a partial intro does not fail on missing views.
        if (mostCurrent._splashbackground.IsInitialized()) {
            mostCurrent._splashbackground.RemoveView();
        }
        if (mostCurrent._splashlogo1.IsInitialized()) {
            mostCurrent._splashlogo1.RemoveView();
        }
        if (mostCurrent._splashlogo2.IsInitialized()) {
            mostCurrent._splashlogo2.RemoveView();
        }
        if (mostCurrent._splashlogo3.IsInitialized()) {
            mostCurrent._splashlogo3.RemoveView();
        }
        if (mostCurrent._splashlabel.IsInitialized()) {
            mostCurrent._splashlabel.RemoveView();
        }
        // Clearing the flag turns normal key handling back on and stops _iad_adclosed from
        // starting the app again. The status bar then switches from the intro's black to the app
        // color.
        _splashactive = false;
        _applystatusbarcolor(-13388315);
        return "";
    }

    public static String _fecha_app() throws Exception {
        // Finishes the activity and then ends the application, so the music and timers stop with
        // the process.
        mostCurrent._activity.Finish();
        Common.ExitApplication();
        return "";
    }

    public static String _globals() throws Exception {
        // Runs on every activity creation through the globals event. Every per-instance wrapper is
        // replaced by a new, uninitialized one before the layout binds views to it. Some fields
        // are assigned more than once, and the last assignment wins.
        mostCurrent._boytextlabel = new LabelWrapper();
        mostCurrent._girltextlabel = new LabelWrapper();
        mostCurrent._barposition = new SeekBarWrapper();
        mostCurrent._barvolume = new SeekBarWrapper();
        mostCurrent._lblposition = new LabelWrapper();
        mostCurrent._looping = new CompoundButtonWrapper.ToggleButtonWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        mostCurrent._button2 = new ButtonWrapper();
        mostCurrent._button3 = new ButtonWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._button4 = new ButtonWrapper();
        mostCurrent._sharehelper = new intentid();
        mostCurrent._paneliniciaapp = new PanelWrapper();
        mostCurrent._imagebackpaneliniciaapp = new ImageViewWrapper();
        mostCurrent._imagegirl = new ImageViewWrapper();
        mostCurrent._imageboy = new ImageViewWrapper();
        mostCurrent._buttonpaneliniciaapp = new ButtonWrapper();
        mostCurrent._panelsexo = new PanelWrapper();
        mostCurrent._labeldivisor = new LabelWrapper();
        mostCurrent._headingfont = new TypefaceWrapper();
        mostCurrent._bodyfont = new TypefaceWrapper();
        mostCurrent._labeltitulopaneliniciaapp = new LabelWrapper();
        mostCurrent._imagecouple = new ImageViewWrapper();
        mostCurrent._labelcontinuar = new LabelWrapper();
        mostCurrent._labelfundo1 = new LabelWrapper();
        mostCurrent._labelgirl = new LabelWrapper();
        mostCurrent._labelboy = new LabelWrapper();
        mostCurrent._buttonboy = new ButtonWrapper();
        mostCurrent._buttongirl = new ButtonWrapper();
        mostCurrent._labelobs = new LabelWrapper();
        mostCurrent._imagebackpanelsexo = new ImageViewWrapper();
        mostCurrent._labeltitulopanelpassos = new LabelWrapper();
        mostCurrent._labelpasso1 = new LabelWrapper();
        mostCurrent._labelpasso2 = new LabelWrapper();
        mostCurrent._labelpasso3 = new LabelWrapper();
        mostCurrent._labelpasso4 = new LabelWrapper();
        mostCurrent._labelpasso5 = new LabelWrapper();
        mostCurrent._labelpasso6 = new LabelWrapper();
        mostCurrent._buttonpasso1 = new ButtonWrapper();
        mostCurrent._buttonpasso2 = new ButtonWrapper();
        mostCurrent._buttonpasso3 = new ButtonWrapper();
        mostCurrent._buttonpasso4 = new ButtonWrapper();
        mostCurrent._buttonpasso5 = new ButtonWrapper();
        mostCurrent._buttonpasso6 = new ButtonWrapper();
        mostCurrent._paneldivisor1 = new PanelWrapper();
        mostCurrent._paneldivisor2 = new PanelWrapper();
        mostCurrent._paneldivisor3 = new PanelWrapper();
        mostCurrent._paneldivisor4 = new PanelWrapper();
        mostCurrent._paneldivisor5 = new PanelWrapper();
        mostCurrent._reflector = new JavaObject();
        mostCurrent._slidemenu = new SlidingMenuWrapper();
        mostCurrent._devicehelper = new deviceid();
        mostCurrent._richformatter = new RichStringBuilder.RichStringFormatter();
        mostCurrent._richtext = new RichStringBuilder.RichString();
        mostCurrent._panelpassosboy = new PanelWrapper();
        mostCurrent._panelpassosgirl = new PanelWrapper();
        mostCurrent._imagebackpanelpassosboy = new ImageViewWrapper();
        mostCurrent._panelfundogirl = new PanelWrapper();
        mostCurrent._panelfundoboy = new PanelWrapper();
        mostCurrent._button2 = new ButtonWrapper();
        mostCurrent._button3 = new ButtonWrapper();
        mostCurrent._button4 = new ButtonWrapper();
        mostCurrent._button5 = new ButtonWrapper();
        mostCurrent._button6 = new ButtonWrapper();
        mostCurrent._panel3 = new PanelWrapper();
        mostCurrent._panel4 = new PanelWrapper();
        mostCurrent._panel5 = new PanelWrapper();
        mostCurrent._panel6 = new PanelWrapper();
        mostCurrent._panel7 = new PanelWrapper();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._label7 = new LabelWrapper();
        mostCurrent._label3 = new LabelWrapper();
        mostCurrent._label4 = new LabelWrapper();
        mostCurrent._label5 = new LabelWrapper();
        mostCurrent._label6 = new LabelWrapper();
        mostCurrent._paneltextogirl = new PanelWrapper();
        mostCurrent._imagebackpaneltextogirl = new ImageViewWrapper();
        mostCurrent._labeltitulopaneltextogirl = new LabelWrapper();
        mostCurrent._panelbackgirl = new PanelWrapper();
        mostCurrent._buttonshare = new ButtonWrapper();
        mostCurrent._imageshare = new ImageViewWrapper();
        mostCurrent._buttontelainicia = new ButtonWrapper();
        mostCurrent._buttontelainicia2 = new ButtonWrapper();
        mostCurrent._buttontelainicia3 = new ButtonWrapper();
        mostCurrent._buttontelainicia5 = new ButtonWrapper();
        mostCurrent._buttontelainicia6 = new ButtonWrapper();
        mostCurrent._button7 = new ButtonWrapper();
        mostCurrent._buttonmusica = new ButtonWrapper();
        mostCurrent._buttonmusica1 = new ButtonWrapper();
        mostCurrent._buttonmusica2 = new ButtonWrapper();
        mostCurrent._buttonmusica4 = new ButtonWrapper();
        mostCurrent._buttonmusica3 = new ButtonWrapper();
        mostCurrent._looping = new CompoundButtonWrapper.ToggleButtonWrapper();
        mostCurrent._bannerad = new AdViewWrapper();
        // These static ad values are reset on every creation, not once per process. After
        // recreation the interstitial schedule and splash counting start from zero again.
        _adheight = 0;
        mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
        _splashticks = 0;
        _adcounter = 0;
        // All three ad kinds are switched on.
        _interstitialenabled = true;
        _bannerenabled = true;
        _nativeenabled = true;
        // These strings reach Initialize for the interstitial and banner and the AdLoader builder
        // for native ads.
        _intersticialid = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        _bannerid = "YOUR_BANNER_AD_UNIT_ID";
        _nativeid = "YOUR_NATIVE_AD_UNIT_ID";
        _adopened = false;
        mostCurrent._painelsair = new PanelWrapper();
        mostCurrent._lb1painelsair = new LabelWrapper();
        mostCurrent._btmaisappspainelsair = new ButtonWrapper();
        mostCurrent._btsairpainelsair = new ButtonWrapper();
        // Set before the intro starts, so from creation until _deleta_splash the back key is
        // consumed by _activity_keypress.
        _splashactive = true;
        mostCurrent._devicehelper = new deviceid();
        mostCurrent._sharehelper = new intentid();
        mostCurrent._splashbackground = new ImageViewWrapper();
        mostCurrent._splashlogo1 = new ImageViewWrapper();
        mostCurrent._splashlogo2 = new ImageViewWrapper();
        mostCurrent._splashlogo3 = new ImageViewWrapper();
        mostCurrent._splashlabel = new LabelWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._imageview1 = new ImageViewWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._label15 = new LabelWrapper();
        mostCurrent._imageview4 = new ImageViewWrapper();
        mostCurrent._button9 = new ButtonWrapper();
        mostCurrent._button10 = new ButtonWrapper();
        mostCurrent._imageview3 = new ImageViewWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        mostCurrent._imageview2 = new ImageViewWrapper();
        mostCurrent._button11 = new ButtonWrapper();
        mostCurrent._imagemusica = new ImageViewWrapper();
        mostCurrent._imagemusica3mute = new ImageViewWrapper();
        mostCurrent._imagemusica1mute = new ImageViewWrapper();
        mostCurrent._imagemusica1 = new ImageViewWrapper();
        mostCurrent._imagemusica3 = new ImageViewWrapper();
        mostCurrent._imagemusica2 = new ImageViewWrapper();
        mostCurrent._imagemusica2mute = new ImageViewWrapper();
        mostCurrent._imagemusicamute = new ImageViewWrapper();
        mostCurrent._imagemusica4 = new ImageViewWrapper();
        mostCurrent._imagemusica4mute = new ImageViewWrapper();
        mostCurrent._imageview5mute = new ImageViewWrapper();
        mostCurrent._scrollviewgirl = new ScrollViewWrapper();
        mostCurrent._scrollviewboy = new ScrollViewWrapper();
        mostCurrent._button12 = new ButtonWrapper();
        mostCurrent._button13 = new ButtonWrapper();
        mostCurrent._button8 = new ButtonWrapper();
        mostCurrent._imagebackpanelpassosgirl = new ImageViewWrapper();
        mostCurrent._imagemenutelainicia = new ImageViewWrapper();
        mostCurrent._imagemenutelainicia2 = new ImageViewWrapper();
        mostCurrent._imagemenutelainicia3 = new ImageViewWrapper();
        mostCurrent._imagemenutelainicia5 = new ImageViewWrapper();
        mostCurrent._imagemenutelainicia6 = new ImageViewWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._labelfundo2 = new LabelWrapper();
        mostCurrent._labeltitulopanelsexo = new LabelWrapper();
        mostCurrent._panel9 = new PanelWrapper();
        mostCurrent._permissions = new RuntimePermissions();
        // Rating state restarts at a threshold of 5. _carrega_app then sets _israted from the
        // "rate" file on a first creation.
        _israted = false;
        _ratecounter = 0;
        _ratethreshold = 5;
        mostCurrent._sharehelper = new intentid();
        mostCurrent._ppretoslide = new PanelWrapper();
        mostCurrent._imgfundomenu = new ImageViewWrapper();
        mostCurrent._imghome = new ImageViewWrapper();
        mostCurrent._imgexit = new ImageViewWrapper();
        mostCurrent._imgshare = new ImageViewWrapper();
        mostCurrent._imgboy = new ImageViewWrapper();
        mostCurrent._imggirl = new ImageViewWrapper();
        mostCurrent._btboy = new ButtonWrapper();
        mostCurrent._btgirl = new ButtonWrapper();
        mostCurrent._bthome = new ButtonWrapper();
        mostCurrent._btsair = new ButtonWrapper();
        mostCurrent._btshareapp = new ButtonWrapper();
        mostCurrent._imgfechamenu = new ImageViewWrapper();
        mostCurrent._lbboy = new LabelWrapper();
        mostCurrent._lbgirl = new LabelWrapper();
        mostCurrent._lbhome = new LabelWrapper();
        mostCurrent._lbsair = new LabelWrapper();
        mostCurrent._lbshareapp = new LabelWrapper();
        mostCurrent._pdivide1 = new PanelWrapper();
        mostCurrent._pdivide2 = new PanelWrapper();
        mostCurrent._pdivide3 = new PanelWrapper();
        mostCurrent._pdivide4 = new PanelWrapper();
        return "";
    }

    public static void _iad_adclosed() throws Exception {
        // Steps run when the interstitial closes: clear the opened flag, start the app if the
        // splash is still up, then load the next interstitial.
        new ResumableSub_iad_AdClosed(null).resume(processBA, null);
    }

    public static String _iad_adopened() throws Exception {
        // Marks an interstitial as on screen. _nativead_receivead checks this flag.
        _adopened = true;
        return "";
    }

    public static String _iad_failedtoreceivead(String _errorreason) throws Exception {
        // A failed interstitial load is retried after 3 seconds by _recarrega_intersticial.
        Common.Log("Recarregando Intersticial");
        _recarrega_intersticial();
        return "";
    }

    public static String _iad_presentscreen() throws Exception {
        return "";
    }

    public static String _iad_receivead() throws Exception {
        return "";
    }

    public static String _imgbackgroundintro_click() throws Exception {
        // The intro background was created with the event name imgBackgroundIntro. Its clicks are
        // only logged.
        Common.Log("Click");
        return "";
    }

    public static String _imgfechamenu_click() throws Exception {
        // Closes the menu and its overlay. It does nothing when the menu is already hidden.
        if (mostCurrent._slidemenu.getVisible()) {
            mostCurrent._slidemenu.HideMenus();
            mostCurrent._ppretoslide.setVisible(false);
        }
        return "";
    }

    public static void _inicia_app() throws Exception {
        // Removes the splash, waits one message-loop turn, then counts one _confere_ad call.
        new ResumableSub_Inicia_App(null).resume(processBA, null);
    }

    public static String _inicia_timer() throws Exception {
        // Enables the splash timer only when it is off. Repeated calls from _carrega_ads,
        // including the retry from a splash tick, do not restart it.
        if (!_splashtimer.getEnabled()) {
            _splashtimer.setEnabled(true);
        }
        return "";
    }

    public static String _label16_click() throws Exception {
        // Hides panelpassosboy and shows nothing in its place.
        mostCurrent._panelpassosboy.setVisible(false);
        return "";
    }

    public static void _loadnativead(PanelWrapper _pane, int _left, int _top, int _width, int _height) throws Exception {
        // Loads one native ad and adds its view to the given panel at the given rectangle once the
        // content ad arrives.
        new ResumableSub_LoadNativeAd(null, _pane, _left, _top, _width, _height).resume(processBA, null);
    }

    /**
     * Empty target of the ContentAdLoaded event. The ad itself is delivered to
     * ResumableSub_LoadNativeAd, which waits on that event.
     */
    public static void _contentadloaded_event(String _methodname, Object[] _args) throws Exception {}

    public static String _looping_checkedchange(boolean _checked) throws Exception {
        // Applies the toggle's state to the player. _carrega_app also calls it once after loading
        // the track.
        _player.setLooping(_checked);
        return "";
    }

    public static String _nativead_adclosed() throws Exception {
        return "";
    }

    public static String _nativead_adopened() throws Exception {
        return "";
    }

    public static String _nativead_failedtoreceivead(String _errorreason) throws Exception {
        // A failed native load schedules a reload after 2 seconds, guarded by the same view-count
        // test.
        Common.Log("Recarregando Native");
        if (mostCurrent._painelsair.getNumberOfViews() < 4) {
            _recarrega_nativead();
        }
        return "";
    }

    public static String _nativead_receivead() throws Exception {
        // When a native ad loads and no interstitial is on screen, another load is started right
        // away. While an interstitial is open, a delayed reload is scheduled instead. Both paths
        // are gated by the exit panel's view count.
        if (!_adopened) {
            if (mostCurrent._painelsair.getNumberOfViews() < 4) {
                _loadnativead(mostCurrent._painelsair, 0, Common.PerYToCurrent(35.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(35.0F, mostCurrent.activityBA));
            }
        } else if (mostCurrent._painelsair.getNumberOfViews() < 4) {
            _recarrega_nativead();
        }
        return "";
    }

    public static Object _open_event(String _menuid, Object[] _args) throws Exception {
        // Raised by the open listener set in _setaslide_facil. It shows the overlay whenever the
        // menu opens, including when it is opened by swiping.
        mostCurrent._ppretoslide.setVisible(true);
        return true;
    }

    public static String _painelsair_click() throws Exception {
        return "";
    }

    public static String _panel2_click() throws Exception {
        return "";
    }

    public static String _panelbackgirl_click() throws Exception {
        return "";
    }

    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            // The flag is set before the calls, so a failure is not retried on a later creation.
            // Checked exceptions are wrapped in RuntimeException because this method declares
            // none.
            processGlobalsRun = true;
            try {
                _process_globals();
                // The starter and firebasemessaging classes get their process globals set up in
                // the same pass.
                starter._process_globals();
                firebasemessaging._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String _process_globals() throws Exception {
        // Timers and player are created here once per process and kept in static fields, so
        // recreating the activity reuses them instead of building new ones.
        _splashtimer = new Timer();
        _player = new MediaPlayerWrapper();
        _positiontimer = new Timer();
        return "";
    }

    public static String _psplash_click() throws Exception {
        return "";
    }

    public static void _recarrega_banner() throws Exception {
        // Retries the banner after 2 seconds if the activity is not paused by then.
        new ResumableSub_Recarrega_Banner(null).resume(processBA, null);
    }

    public static void _recarrega_intersticial() throws Exception {
        // Retries the interstitial after 3 seconds if the activity is not paused by then.
        new ResumableSub_Recarrega_Intersticial(null).resume(processBA, null);
    }

    public static void _recarrega_nativead() throws Exception {
        // Retries the native ad after 2 seconds if the activity is not paused and the exit panel
        // still has room.
        new ResumableSub_Recarrega_NativeAd(null).resume(processBA, null);
    }

    public static String _setaslide_facil() throws Exception {
        try {
            mostCurrent._reflector = new JavaObject();
            mostCurrent._reflector.setObject(mostCurrent._slidemenu.getObject());
            // Swipes that start within 20% of the screen width from the edge open the menu. The
            // menu's open and close listener interfaces are implemented through reflection and
            // raise the Open and Close events, which reach _open_event and _close_event. Any
            // failure is only logged.
            mostCurrent._reflector.RunMethod("setTouchmodeMarginThreshold",
                    new Object[]{Common.PerXToCurrent(20.0F, mostCurrent.activityBA)});
            Object openListener = mostCurrent._reflector.CreateEventFromUI(processBA,
                    "com.jeremyfeinstein.slidingmenu.lib.SlidingMenu$OnOpenListener", "Open", Common.Null);
            mostCurrent._reflector.RunMethod("setOnOpenListener", new Object[]{openListener});
            Object closeListener = mostCurrent._reflector.CreateEventFromUI(processBA,
                    "com.jeremyfeinstein.slidingmenu.lib.SlidingMenu$OnCloseListener", "Close", Common.Null);
            mostCurrent._reflector.RunMethod("setOnCloseListener", new Object[]{closeListener});
        } catch (Exception e) {
            processBA.setLastException(e);
            if (Common.LastException(mostCurrent.activityBA).IsInitialized()) {
                Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            }
        }
        return "";
    }

    public static String _applyelevation(ConcreteViewWrapper _v, float _z) throws Exception {
        mostCurrent._reflector = new JavaObject();
        // Elevation exists from API 21. On older versions the call is skipped and views keep their
        // add order for drawing. The value is in pixels, which is why callers convert from dip.
        if (Phone.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP) {
            mostCurrent._reflector.setObject(_v.getObject());
            mostCurrent._reflector.RunMethod("setElevation", new Object[]{_z});
        }
        return "";
    }

    public static String _applystatusbarcolor(int _color) throws Exception {
        // From API 21, the window must draw system bar backgrounds and must not have a translucent
        // status bar for setStatusBarColor to take effect. Both flags are therefore set before the
        // color.
        if (Phone.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP) {
            mostCurrent._reflector = new JavaObject();
            mostCurrent._reflector.InitializeContext(processBA);
            JavaObject window = mostCurrent._reflector.RunMethodJO("getWindow", (Object[]) Common.Null);
            window.RunMethod("addFlags", new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            window.RunMethod("clearFlags", new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
            window.RunMethod("setStatusBarColor", new Object[]{_color});
        }
        return "";
    }

    public static String _timer1_tick() throws Exception {
        // Runs every second while the position timer is on, and only while playing. For example,
        // 45000 ms of a 180000 ms track sets the bar to 25 and the label to "Position: 0:45
        // (3:00)".
        if (_player.IsPlaying()) {
            mostCurrent._barposition.setValue((int) ((double) _player.getPosition() / _player.getDuration() * 100.0));
            mostCurrent._lblposition.setText(BA.ObjectToCharSequence("Position: " + _formattime(_player.getPosition()) + " ("
                    + _formattime(_player.getDuration()) + ")"));
        }
        return "";
    }

    public static String _tocando_musica() throws Exception {
        // Every screen has its own play and mute icon pair. This shows the playing icon in all six
        // pairs when the player is playing and the mute icon in all six otherwise.
        if (_player.IsPlaying()) {
            mostCurrent._imagemusicamute.setVisible(false);
            mostCurrent._imagemusica.setVisible(true);
            mostCurrent._imagemusica1mute.setVisible(false);
            mostCurrent._imagemusica1.setVisible(true);
            mostCurrent._imagemusica2mute.setVisible(false);
            mostCurrent._imagemusica2.setVisible(true);
            mostCurrent._imagemusica3mute.setVisible(false);
            mostCurrent._imagemusica3.setVisible(true);
            mostCurrent._imagemusica4mute.setVisible(false);
            mostCurrent._imagemusica4.setVisible(true);
            mostCurrent._imageview5mute.setVisible(false);
            mostCurrent._imageview3.setVisible(true);
        } else {
            mostCurrent._imagemusicamute.setVisible(true);
            mostCurrent._imagemusica.setVisible(false);
            mostCurrent._imagemusica1mute.setVisible(true);
            mostCurrent._imagemusica1.setVisible(false);
            mostCurrent._imagemusica2mute.setVisible(true);
            mostCurrent._imagemusica2.setVisible(false);
            mostCurrent._imagemusica3mute.setVisible(true);
            mostCurrent._imagemusica3.setVisible(false);
            mostCurrent._imagemusica4mute.setVisible(true);
            mostCurrent._imagemusica4.setVisible(false);
            mostCurrent._imageview5mute.setVisible(true);
            mostCurrent._imageview3.setVisible(false);
        }
        return "";
    }

    public static void _tsplash_tick() throws Exception {
        // One tick of the splash timer. A new step machine starts from its first step on every
        // tick, so state between ticks lives only in main's static fields.
        new ResumableSub_tsplash_Tick(null).resume(processBA, null);
    }

    /**
     * Ad SDK listener that turns callbacks into runtime events named after the given prefix plus a
     * suffix, such as nativead_receivead. ResumableSub_LoadNativeAd creates it by class name, so
     * that name must stay in step with the package and this nested class.
     */
    public static class MyAdListener extends AdListener {
        String eventName;

        public MyAdListener(String eventName) {
            // Lowercased once so every raised name matches the lowercase handler names.
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        @Override
        public void onAdClosed() {
            // The callbacks may arrive off the main thread, so each event is raised with
            // raiseEventFromDifferentThread.
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // The numeric error code is passed as text, matching the String parameter of the
            // failedtoreceivead handlers.
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false,
                    new Object[]{String.valueOf(errorCode)});
        }

        @Override
        public void onAdLeftApplication() {
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
        }

        @Override
        public void onAdOpened() {
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adopened", false, null);
        }

        @Override
        public void onAdLoaded() {
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
        }
    }

    /**
     * Splash decision, run once per second: wait up to 8 ticks for a ready interstitial and show
     * it as soon as one is ready, and after that show it if ready or start the app straight away.
     * When an ad is shown, the app starts from _iad_adclosed.
     */
    public static class ResumableSub_tsplash_Tick extends BA.ResumableSub {
        main parent;

        public ResumableSub_tsplash_Tick(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop catches exceptions. With catchState set, control jumps to that step
            // and the exception is stored, while catchState 0 rethrows. The inner loop runs steps
            // until one breaks, which returns.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                break;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 4;
                                // When the interstitial is switched on but was never initialized,
                                // for example because Initialize threw, the timer is stopped,
                                // _carrega_ads tries again and restarts it, and this tick ends
                                // without counting.
                                if (!main.mostCurrent._interstitialad.IsInitialized() && main._interstitialenabled) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                main._splashtimer.setEnabled(false);
                                main._carrega_ads();
                                break;
                            case 4:
                                state = 37;
                                // Ticks with _splashticks 0 through 7 take the waiting path and
                                // increment it. The ninth tick finds 8 and takes the deciding
                                // path.
                                if (main._splashticks > 7) {
                                    state = 6;
                                    continue;
                                }
                                state = 20;
                                continue;
                            case 6:
                                state = 7;
                                continue;
                            case 7:
                                state = 18;
                                // Deciding path: a ready ad stops the timer and is shown, and
                                // _iad_adclosed later starts the app. Otherwise the timer stops
                                // and the app starts now.
                                if (main.mostCurrent._interstitialad.IsInitialized()
                                        && main.mostCurrent._interstitialad.getReady()) {
                                    state = 9;
                                    continue;
                                }
                                state = 17;
                                continue;
                            case 9:
                                state = 10;
                                main._splashtimer.setEnabled(false);
                                continue;
                            case 10:
                                state = 15;
                                // Show runs with catchState 14, so if it throws, step 14 starts
                                // the app in place of the ad.
                                catchState = 14;
                                state = 12;
                                continue;
                            case 12:
                                state = 15;
                                catchState = 14;
                                main.mostCurrent._interstitialad.Show();
                                continue;
                            case 14:
                                state = 15;
                                catchState = 0;
                                main._inicia_app();
                                // Yields one message-loop turn after starting the app, then
                                // resumes at 38 to end.
                                Common.Sleep(main.mostCurrent.activityBA, this, 0);
                                state = 38;
                                break;
                            case 15:
                                state = 18;
                                catchState = 0;
                                continue;
                            case 17:
                                state = 18;
                                main._splashtimer.setEnabled(false);
                                main._inicia_app();
                                break;
                            case 18:
                                state = 37;
                                continue;
                            case 20:
                                state = 21;
                                continue;
                            case 21:
                                state = 36;
                                // Waiting path: only a ready ad is shown. Either way the tick is
                                // counted at step 36.
                                if (main.mostCurrent._interstitialad.IsInitialized()
                                        && main.mostCurrent._interstitialad.getReady()) {
                                    state = 23;
                                }
                                continue;
                            case 23:
                                state = 24;
                                continue;
                            case 24:
                                state = 35;
                                // If Show throws here, step 28 turns the timer back on and logs
                                // the error, so the splash keeps waiting for the next tick.
                                catchState = 28;
                                state = 26;
                                continue;
                            case 26:
                                state = 35;
                                catchState = 28;
                                main._splashtimer.setEnabled(false);
                                main.mostCurrent._interstitialad.Show();
                                continue;
                            case 28:
                                state = 29;
                                catchState = 0;
                                main._splashtimer.setEnabled(true);
                                continue;
                            case 29:
                                state = 34;
                                if (Common.LastException(main.mostCurrent.activityBA).IsInitialized()) {
                                    state = 31;
                                }
                                continue;
                            case 31:
                                state = 34;
                                Common.Log(BA.ObjectToString(Common.LastException(main.mostCurrent.activityBA)));
                                continue;
                            case 34:
                                state = 35;
                                continue;
                            case 35:
                                state = 36;
                                catchState = 0;
                                continue;
                            case 36:
                                state = 37;
                                // Counted after a shown ad as well. The timer is stopped in that
                                // case, so the count no longer matters.
                                main._splashticks++;
                                continue;
                            case 37:
                                state = -1;
                                continue;
                            case 38:
                                state = 15;
                                break;
                            default:
                                continue;
                        }
                        return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    main.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Delayed native-ad reload. It sleeps 2000 ms, then loads into the exit panel only when the
     * activity is not paused and the panel has fewer than four views.
     */
    public static class ResumableSub_Recarrega_NativeAd extends BA.ResumableSub {
        main parent;

        public ResumableSub_Recarrega_NativeAd(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        // Sleep registers this sub for resumption, and the state set after the
                        // call (11) is where it continues. The state set before the call is
                        // overwritten.
                        Common.Sleep(main.mostCurrent.activityBA, this, 2000);
                        state = 11;
                        break;
                    case 1:
                        state = 10;
                        // A paused activity skips the load entirely. Nothing retries it later
                        // unless another ad event does.
                        if (Common.Not(Common.IsPaused(main.processBA, main.getObject()))) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 9;
                        if (main.mostCurrent._painelsair.getNumberOfViews() < 4) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 9;
                        main._loadnativead(main.mostCurrent._painelsair, 0,
                                Common.PerYToCurrent(35.0F, main.mostCurrent.activityBA),
                                Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(35.0F, main.mostCurrent.activityBA));
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = -1;
                        continue;
                    case 11:
                        state = 1;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Delayed interstitial reload. It waits 3000 ms and then calls LoadAd when the activity is not
     * paused and the ad is initialized.
     */
    public static class ResumableSub_Recarrega_Intersticial extends BA.ResumableSub {
        main parent;

        public ResumableSub_Recarrega_Intersticial(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        Common.Sleep(main.mostCurrent.activityBA, this, 3000);
                        state = 11;
                        break;
                    case 1:
                        state = 10;
                        if (Common.Not(Common.IsPaused(main.processBA, main.getObject()))) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 9;
                        if (main.mostCurrent._interstitialad.IsInitialized()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 9;
                        main.mostCurrent._interstitialad.LoadAd();
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = -1;
                        continue;
                    case 11:
                        state = 1;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Delayed banner reload. It waits 2000 ms and then calls LoadAd when the activity is not
     * paused and the banner is initialized.
     */
    public static class ResumableSub_Recarrega_Banner extends BA.ResumableSub {
        main parent;

        public ResumableSub_Recarrega_Banner(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        Common.Sleep(main.mostCurrent.activityBA, this, 2000);
                        state = 11;
                        break;
                    case 1:
                        state = 10;
                        if (Common.Not(Common.IsPaused(main.processBA, main.getObject()))) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 9;
                        if (main.mostCurrent._bannerad.IsInitialized()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 9;
                        main.mostCurrent._bannerad.LoadAd();
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = -1;
                        continue;
                    case 11:
                        state = 1;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Builds a native content ad view by reflection. It requests the ad, waits for it, then lays
     * out the headline, body, logo, image and action button, and finally adds the ad view to the
     * target panel. The views are placed in percentages of the screen within a box 35% of the
     * screen high.
     */
    public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
        JavaObject _ctxt = null;
        JavaObject _builder = null;
        Object _oncontentadloadedlistener = null;
        JavaObject _listener = null;
        JavaObject _adloader = null;
        JavaObject _adrequestbuilder = null;
        String _methodname = "";
        Object[] _args = null;
        JavaObject _nativecontentad = null;
        JavaObject _nativecontentadview = null;
        StringUtils _su = null;
        PanelWrapper _pnativeadview = null;
        PanelWrapper _content = null;
        LabelWrapper _lbl = null;
        LabelWrapper _lbl2 = null;
        JavaObject _logo = null;
        PanelWrapper _logoview = null;
        ImageViewWrapper _logoviewimg = null;
        List _images = null;
        PanelWrapper _imgview = null;
        JavaObject _image = null;
        ImageViewWrapper _imgviewimg = null;
        ButtonWrapper _btaction = null;
        ColorDrawable _cd = null;
        main parent;
        PanelWrapper _pane;
        int _left;
        int _top;
        int _width;
        int _height;

        public ResumableSub_LoadNativeAd(main parent, PanelWrapper _pane, int _left, int _top, int _width, int _height) {
            this.parent = parent;
            this._pane = _pane;
            this._left = _left;
            this._top = _top;
            this._width = _width;
            this._height = _height;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        // Step 0 builds the loader with the app context and the native ad unit id.
                        // The content-ad callback becomes the ContentAdLoaded event, and load
                        // events go to MyAdListener with the NativeAd prefix.
                        _ctxt = new JavaObject();
                        _ctxt.InitializeContext(main.processBA);
                        _builder = new JavaObject();
                        _builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",
                                new Object[]{_ctxt.getObject(), main._nativeid});
                        _oncontentadloadedlistener = _builder.CreateEventFromUI(main.processBA,
                                "com/google/android/gms/ads/formats/NativeContentAd.OnContentAdLoadedListener"
                                .replace("/", "."), "ContentAdLoaded", Common.Null);
                        _builder.RunMethod("forContentAd", new Object[]{_oncontentadloadedlistener});
                        _listener = new JavaObject();
                        _listener.InitializeNewInstance(B4AApplication.getPackageName() + ".main$MyAdListener",
                                new Object[]{"NativeAd"});
                        _builder.RunMethod("withAdListener", new Object[]{_listener.getObject()});
                        _adloader = new JavaObject();
                        _adloader.setObject(_builder.RunMethod("build", (Object[]) Common.Null));
                        _adrequestbuilder = new JavaObject();
                        _adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder"
                                .replace("/", "."), (Object[]) Common.Null);
                        _adloader.RunMethod("loadAd",
                                new Object[]{_adrequestbuilder.RunMethod("build", (Object[]) Common.Null)});
                        // Waits for contentadloaded_event and continues at step 13 with the
                        // event's method name and arguments.
                        Common.WaitFor("contentadloaded_event", main.processBA, this, null);
                        state = 13;
                        break;
                    case 1:
                        state = 6;
                        // A logo object holding a value gets a panel with its drawable in the
                        // top-right half. Otherwise the asset gift.png fills that spot.
                        if (_logo.IsInitialized()) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _logoview = new PanelWrapper();
                        _logoview.Initialize(main.mostCurrent.activityBA, "");
                        _logoview.setBackground((Drawable) _logo.RunMethod("getDrawable", (Object[]) Common.Null));
                        // The logo box starts at 60% of the width, is 40% wide and half the ad
                        // height tall. On a 1080×1920 screen that is about 648 px across, 432 px
                        // wide and 336 px tall.
                        _content.AddView(_logoview.getObject(),
                                Common.PerXToCurrent(60.0F, main.mostCurrent.activityBA), 0,
                                Common.PerXToCurrent(40.0F, main.mostCurrent.activityBA),
                                (int) (Common.PerYToCurrent(35.0F, main.mostCurrent.activityBA) / 2.0));
                        _nativecontentadview.RunMethod("setLogoView", new Object[]{_logoview.getObject()});
                        continue;
                    case 5:
                        state = 6;
                        _logoviewimg = new ImageViewWrapper();
                        _logoviewimg.Initialize(main.mostCurrent.activityBA, "");
                        _content.AddView(_logoviewimg.getObject(),
                                Common.PerXToCurrent(60.0F, main.mostCurrent.activityBA), 0,
                                Common.PerXToCurrent(40.0F, main.mostCurrent.activityBA),
                                (int) (Common.PerYToCurrent(35.0F, main.mostCurrent.activityBA) / 2.0));
                        _logoviewimg.setBitmap(Common.LoadBitmapResize(File.getDirAssets(), "gift.png",
                                _logoviewimg.getWidth(), _logoviewimg.getHeight(), true).getObject());
                        continue;
                    case 6:
                        state = 7;
                        _images = new List();
                        // The ad's image list decides the bottom-right box. The first image is
                        // shown, and an empty or missing list falls back to gift.png.
                        _images.setObject((java.util.List) _nativecontentad.RunMethod("getImages",
                                (Object[]) Common.Null));
                        continue;
                    case 7:
                        state = 12;
                        if (_images.IsInitialized() && _images.getSize() > 0) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 9:
                        state = 12;
                        _imgview = new PanelWrapper();
                        _imgview.Initialize(main.mostCurrent.activityBA, "");
                        _image = new JavaObject();
                        _image.setObject(_images.Get(0));
                        _imgview.setBackground((Drawable) _image.RunMethod("getDrawable", (Object[]) Common.Null));
                        _content.AddView(_imgview.getObject(),
                                Common.PerXToCurrent(60.0F, main.mostCurrent.activityBA),
                                (int) (Common.PerYToCurrent(35.0F, main.mostCurrent.activityBA) / 2.0),
                                Common.PerXToCurrent(40.0F, main.mostCurrent.activityBA),
                                (int) (Common.PerYToCurrent(35.0F, main.mostCurrent.activityBA) / 2.0));
                        _nativecontentadview.RunMethod("setImageView", new Object[]{_imgview.getObject()});
                        continue;
                    case 11:
                        state = 12;
                        _imgviewimg = new ImageViewWrapper();
                        _imgviewimg.Initialize(main.mostCurrent.activityBA, "");
                        _content.AddView(_imgviewimg.getObject(),
                                Common.PerXToCurrent(60.0F, main.mostCurrent.activityBA),
                                (int) (Common.PerYToCurrent(35.0F, main.mostCurrent.activityBA) / 2.0),
                                Common.PerXToCurrent(40.0F, main.mostCurrent.activityBA),
                                (int) (Common.PerYToCurrent(35.0F, main.mostCurrent.activityBA) / 2.0));
                        _imgviewimg.setBitmap(Common.LoadBitmapResize(File.getDirAssets(), "gift.png",
                                _imgviewimg.getWidth(), _imgviewimg.getHeight(), true).getObject());
                        continue;
                    case 12:
                        state = -1;
                        // The action button is green with 3 dip corners. It sits 5% of the width
                        // right of the body label's left edge and 5% of the height below the
                        // middle of the ad.
                        _btaction = new ButtonWrapper();
                        _btaction.Initialize(main.mostCurrent.activityBA, "");
                        _cd = new ColorDrawable();
                        _cd.Initialize(Colors.RGB(104, 159, 56), Common.DipToCurrent(3));
                        _btaction.setBackground(_cd.getObject());
                        _btaction.setTextColor(Colors.White);
                        _btaction.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getCallToAction",
                                (Object[]) Common.Null)));
                        _content.AddView(_btaction.getObject(),
                                _lbl2.getLeft() + Common.PerXToCurrent(5.0F, main.mostCurrent.activityBA),
                                (int) (Common.PerYToCurrent(35.0F, main.mostCurrent.activityBA) / 2.0
                                + Common.PerYToCurrent(5.0F, main.mostCurrent.activityBA)),
                                Common.PerXToCurrent(40.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(8.0F, main.mostCurrent.activityBA));
                        // The asset views are registered on the ad view before setNativeAd is
                        // called, and only then is the ad view added to the target panel at the
                        // rectangle the caller asked for.
                        _nativecontentadview.RunMethod("setCallToActionView", new Object[]{_btaction.getObject()});
                        _nativecontentadview.RunMethod("setNativeAd", new Object[]{_nativecontentad.getObject()});
                        _pane.AddView(_pnativeadview.getObject(), _left, _top, _width, _height);
                        continue;
                    case 13:
                        state = 1;
                        // result[1] carries the listener call's arguments, and its first element
                        // is the loaded content ad.
                        _methodname = (String) result[0];
                        _args = (Object[]) result[1];
                        _nativecontentad = new JavaObject();
                        _nativecontentad.setObject(_args[0]);
                        _nativecontentadview = new JavaObject();
                        _nativecontentadview.InitializeNewInstance("com/google/android/gms/ads/formats/NativeContentAdView"
                                .replace("/", "."), new Object[]{_ctxt.getObject()});
                        _su = new StringUtils();
                        _pnativeadview = new PanelWrapper();
                        _pnativeadview.setObject((ViewGroup) _nativecontentadview.getObject());
                        _content = new PanelWrapper();
                        _content.Initialize(main.mostCurrent.activityBA, "");
                        // The inner content panel covers the full width and 35% of the screen
                        // height inside the white ad view.
                        _pnativeadview.AddView(_content.getObject(), 0, 0,
                                Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(35.0F, main.mostCurrent.activityBA));
                        _pnativeadview.setColor(Colors.White);
                        _lbl = new LabelWrapper();
                        _lbl.Initialize(main.mostCurrent.activityBA, "");
                        _lbl.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getHeadline",
                                (Object[]) Common.Null)));
                        _content.AddView(_lbl.getObject(), Common.PerXToCurrent(3.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(2.0F, main.mostCurrent.activityBA),
                                Common.PerXToCurrent(55.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(15.0F, main.mostCurrent.activityBA));
                        _lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _lbl.setTextColor(Colors.Black);
                        _lbl.setTextSize(15.0F);
                        // Each label's height is set to its measured text height, so the body can
                        // be placed 2% of the screen height below wherever the headline ends.
                        _lbl.setHeight(_su.MeasureMultilineTextHeight(_lbl.getObject(),
                                BA.ObjectToCharSequence(_lbl.getText())));
                        _nativecontentadview.RunMethod("setHeadlineView", new Object[]{_lbl.getObject()});
                        _lbl2 = new LabelWrapper();
                        _lbl2.Initialize(main.mostCurrent.activityBA, "");
                        _lbl2.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getBody",
                                (Object[]) Common.Null)));
                        _content.AddView(_lbl2.getObject(), _lbl.getLeft(),
                                _lbl.getTop() + _lbl.getHeight()
                                + Common.PerYToCurrent(2.0F, main.mostCurrent.activityBA),
                                Common.PerXToCurrent(55.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(15.0F, main.mostCurrent.activityBA));
                        _lbl2.setTextColor(Colors.DarkGray);
                        _lbl2.setTextSize(14.0F);
                        _lbl2.setHeight(_su.MeasureMultilineTextHeight(_lbl2.getObject(),
                                BA.ObjectToCharSequence(_lbl2.getText())));
                        _nativecontentadview.RunMethod("setBodyView", new Object[]{_lbl2.getObject()});
                        _logo = new JavaObject();
                        // The logo is wrapped as returned. Step 1 checks whether it holds an
                        // object before using it.
                        _logo.setObject(_nativecontentad.RunMethod("getLogo", (Object[]) Common.Null));
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Removes the splash, yields one message-loop turn so the removal is processed, then counts
     * one interstitial check.
     */
    public static class ResumableSub_Inicia_App extends BA.ResumableSub {
        main parent;

        public ResumableSub_Inicia_App(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = -1;
                        main._deleta_splash();
                        Common.Sleep(main.mostCurrent.activityBA, this, 0);
                        state = 1;
                        break;
                    case 1:
                        state = -1;
                        main._confere_ad();
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Interstitial close. If the splash is still up, the app is started first, after which a new
     * interstitial is loaded so the next one is ready in advance.
     */
    public static class ResumableSub_iad_AdClosed extends BA.ResumableSub {
        main parent;

        public ResumableSub_iad_AdClosed(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        // Cleared first, so native-ad handlers that run after this see no
                        // interstitial on screen.
                        main._adopened = false;
                        continue;
                    case 1:
                        state = 4;
                        if (main._splashactive) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        main._splashtimer.setEnabled(false);
                        main._inicia_app();
                        Common.Sleep(main.mostCurrent.activityBA, this, 0);
                        state = 10;
                        break;
                    case 4:
                        state = 9;
                        if (main.mostCurrent._interstitialad.IsInitialized()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 9;
                        main.mostCurrent._interstitialad.LoadAd();
                        continue;
                    case 9:
                        state = -1;
                        continue;
                    case 10:
                        state = 4;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Rating prompt. It counts the call, and once the threshold is reached and the app is not
     * rated, it shows a three-button dialog and acts on the answer.
     */
    public static class ResumableSub_Confere_Avaliou extends BA.ResumableSub {
        CSBuilder _cs = null;
        int _result = 0;
        main parent;

        public ResumableSub_Confere_Avaliou(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        main._ratecounter++;
                        continue;
                    case 1:
                        state = 6;
                        // Below the threshold the sub ends here. For example, with threshold 5,
                        // calls 1 to 4 end here and call 5 continues.
                        if (main._ratecounter < main._ratethreshold) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        break;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 18;
                        // Already rated means no dialog, however high the counter has grown.
                        if (!main._israted) {
                            state = 9;
                        }
                        continue;
                    case 9: {
                        state = 10;
                        _cs = new CSBuilder();
                        CharSequence message = BA.ObjectToCharSequence(_cs.Initialize()
                                .Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"))
                                .Append(BA.ObjectToCharSequence("Gostou do aplicativo? Avalie-nos com 5 estrelas, sua avalia\u00e7\u00e3o nos ajuda muito!"))
                                .PopAll().getObject());
                        CSBuilder title = _cs.Initialize()
                                .Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
                        // The buttons are passed in the order positive, cancel, negative, so
                        // Avaliar answers positive, Mais Tarde answers cancel and Nunca answers
                        // negative. The dialog cannot be dismissed by tapping outside it.
                        Common.Msgbox2Async(message,
                                BA.ObjectToCharSequence(title.Typeface(TypefaceWrapper.getFONTAWESOME())
                                .Color(-2636773).Size(40)
                                .Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61445)) + " "
                                + BA.ObjectToString(Common.Chr(61445)) + " " + BA.ObjectToString(Common.Chr(61445))
                                + " " + BA.ObjectToString(Common.Chr(61445)) + " "
                                + BA.ObjectToString(Common.Chr(61445)))).PopAll().getObject()), "Avaliar",
                                "Mais Tarde", "Nunca",
                                AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                Common.Null), main.processBA, false);
                        Common.WaitFor("msgbox_result", main.processBA, this, null);
                        state = 19;
                        break;
                    }
                    case 10:
                        state = 17;
                        // -1 = positive, -2 = negative, anything else = later
                        if (_result == -1) {
                            state = 12;
                            continue;
                        }
                        if (_result == -2) {
                            state = 14;
                            continue;
                        }
                        state = 16;
                        continue;
                    case 12:
                        state = 17;
                        // Avaliar marks the app as rated, writes the "rate" marker so the state
                        // survives restarts, and opens the store page through the share helper.
                        main._israted = true;
                        File.WriteString(main.mostCurrent._permissions.GetSafeDirDefaultExternal("nomeDoApp"), "rate",
                                "avaliou");
                        main.mostCurrent._sharehelper._openapp_googleplay("exemplo.avaliacao.id");
                        continue;
                    case 14:
                        state = 17;
                        // Nunca also writes the marker and marks the app as rated, but opens
                        // nothing.
                        main._israted = true;
                        File.WriteString(main.mostCurrent._permissions.GetSafeDirDefaultExternal("nomeDoApp"), "rate",
                                "avaliou");
                        continue;
                    case 16:
                        state = 17;
                        // Any other answer postpones the prompt. The counter restarts at 0 and the
                        // threshold rises to 12, so the dialog returns on the twelfth later call.
                        main._ratethreshold = 12;
                        main._ratecounter = 0;
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = -1;
                        continue;
                    case 19:
                        state = 10;
                        // The answer arrives as the first event argument and is branched on at
                        // step 10.
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Intro animation. It shows a black status bar and a full-screen background, then three logo
     * parts, then a loading label after 1200 ms, and then starts the app setup.
     */
    public static class ResumableSub_Carrega_Intro extends BA.ResumableSub {
        main parent;

        public ResumableSub_Carrega_Intro(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = -1;
                        main._applystatusbarcolor(Colors.Black);
                        main._splashactive = true;
                        // Each splash view is added, then its bitmap is loaded at the view's size,
                        // so the view must already be placed for its width and height to be known.
                        main.mostCurrent._splashbackground.Initialize(main.mostCurrent.activityBA, "imgBackgroundIntro");
                        main.mostCurrent._activity.AddView(main.mostCurrent._splashbackground.getObject(),
                                Common.PerXToCurrent(0.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(0.0F, main.mostCurrent.activityBA),
                                Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(100.0F, main.mostCurrent.activityBA));
                        main.mostCurrent._splashbackground.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),
                                "fundoId.png", main.mostCurrent._splashbackground.getWidth(),
                                main.mostCurrent._splashbackground.getHeight(), true).getObject());
                        main.mostCurrent._splashbackground.setGravity(Gravity.FILL);
                        main.mostCurrent._splashbackground.BringToFront();
                        // Elevations rise from 10 to 14 dip, one step per view, so on API 21 and
                        // later each later splash view draws above the earlier ones and above the
                        // app's views.
                        main._applyelevation(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                main.mostCurrent._splashbackground.getObject()), Common.DipToCurrent(10));
                        main.mostCurrent._splashlogo1.Initialize(main.mostCurrent.activityBA, "imgLogo1Intro");
                        main.mostCurrent._splashlogo1.setVisible(false);
                        main.mostCurrent._activity.AddView(main.mostCurrent._splashlogo1.getObject(),
                                Common.PerXToCurrent(20.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(20.0F, main.mostCurrent.activityBA),
                                Common.PerXToCurrent(60.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(60.0F, main.mostCurrent.activityBA));
                        main.mostCurrent._splashlogo1.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),
                                "logoParte1.png", main.mostCurrent._splashlogo1.getWidth(),
                                main.mostCurrent._splashlogo1.getHeight(), true).getObject());
                        main.mostCurrent._splashlogo1.setVisible(true);
                        main.mostCurrent._splashlogo1.BringToFront();
                        main._applyelevation(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                main.mostCurrent._splashlogo1.getObject()), Common.DipToCurrent(11));
                        main.mostCurrent._splashlogo2.Initialize(main.mostCurrent.activityBA, "imgLogo2Intro");
                        main.mostCurrent._splashlogo2.setVisible(false);
                        main.mostCurrent._activity.AddView(main.mostCurrent._splashlogo2.getObject(),
                                Common.PerXToCurrent(20.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(20.0F, main.mostCurrent.activityBA),
                                Common.PerXToCurrent(60.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(60.0F, main.mostCurrent.activityBA));
                        main.mostCurrent._splashlogo2.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),
                                "logoParte2.png", main.mostCurrent._splashlogo2.getWidth(),
                                main.mostCurrent._splashlogo2.getHeight(), true).getObject());
                        // The second logo part fades in over 700 ms, while the first appears at
                        // once.
                        main.mostCurrent._splashlogo2.SetVisibleAnimated(700, true);
                        main.mostCurrent._splashlogo2.BringToFront();
                        main._applyelevation(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                main.mostCurrent._splashlogo2.getObject()), Common.DipToCurrent(12));
                        main.mostCurrent._splashlogo3.Initialize(main.mostCurrent.activityBA, "imgLogo3Intro");
                        // starts above its final place and slides down
                        main.mostCurrent._activity.AddView(main.mostCurrent._splashlogo3.getObject(),
                                Common.PerXToCurrent(20.0F, main.mostCurrent.activityBA),
                                -Common.PerYToCurrent(20.0F, main.mostCurrent.activityBA),
                                Common.PerXToCurrent(60.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(60.0F, main.mostCurrent.activityBA));
                        main.mostCurrent._splashlogo3.setBitmap(Common.LoadBitmapResize(File.getDirAssets(),
                                "logoParte3.png", main.mostCurrent._splashlogo3.getWidth(),
                                main.mostCurrent._splashlogo3.getHeight(), true).getObject());
                        // Slides from -20% to 20% of the screen height over 1100 ms.
                        main.mostCurrent._splashlogo3.SetLayoutAnimated(1100,
                                Common.PerXToCurrent(20.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(20.0F, main.mostCurrent.activityBA),
                                Common.PerXToCurrent(60.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(60.0F, main.mostCurrent.activityBA));
                        main.mostCurrent._splashlogo3.BringToFront();
                        main._applyelevation(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                main.mostCurrent._splashlogo3.getObject()), Common.DipToCurrent(13));
                        // The 1200 ms sleep outlasts the 1100 ms slide, so the label appears after
                        // the logo has settled.
                        Common.Sleep(main.mostCurrent.activityBA, this, 1200);
                        state = 1;
                        break;
                    case 1:
                        state = -1;
                        // The loading label is centered both ways at 85% of the screen height and
                        // fades in over 500 ms.
                        main.mostCurrent._splashlabel.Initialize(main.mostCurrent.activityBA, "lbintro");
                        main.mostCurrent._splashlabel.setVisible(false);
                        main.mostCurrent._activity.AddView(main.mostCurrent._splashlabel.getObject(),
                                Common.PerXToCurrent(20.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(85.0F, main.mostCurrent.activityBA),
                                Common.PerXToCurrent(60.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(10.0F, main.mostCurrent.activityBA));
                        main.mostCurrent._splashlabel.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL));
                        main.mostCurrent._splashlabel.setTextColor(Colors.White);
                        main.mostCurrent._splashlabel.setTextSize(18.0F);
                        main.mostCurrent._splashlabel.setText(BA.ObjectToCharSequence("Carregando..."));
                        main.mostCurrent._splashlabel.SetVisibleAnimated(500, true);
                        main.mostCurrent._splashlabel.BringToFront();
                        main._applyelevation(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                main.mostCurrent._splashlabel.getObject()), Common.DipToCurrent(14));
                        // Setup starts while the splash is still on screen. It ends by starting
                        // the splash timer, which later removes these views.
                        main._carrega_app();
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Posted by onResume to raise activity_resume after the current message. The weak reference
     * keeps a queued message from holding the activity in memory.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // A pause or newer instance between posting and running cancels the resume event.
            if (main.mostCurrent != null && main.mostCurrent == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                main.processBA.raiseEvent(main.mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Delivers a key to activity_keypress either at once or from a posted message. It finishes the
     * activity when the handler declines a back press.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            // A null result, such as when no handler ran, counts as handled. Only an explicit
            // false lets back finish the activity and lets other keys fall through.
            Boolean res = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            if (res != null && !res) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    main.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Turns a menu item click into "<event>_click", with the item's title as the sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width. It then fixes the layout's parameters to
     * the measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops quietly when the work is already done or no instance is current, for example
            // after a pause during the wait.
            if (!main.afterFirstLayout && main.mostCurrent != null) {
                if (main.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Pinning the measured size keeps the root layout's dimensions stable for the
                    // percentage-based placement done afterwards.
                    main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
                    main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
                    main.afterFirstLayout = true;
                    main.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
