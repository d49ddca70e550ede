/*
 * Runs a background service that turns incoming Firebase messages into notifications. The nested
 * receiver forwards each broadcast to the service, nesting the original intent under
 * "b4a_internal_intent". onCreate builds the process-wide processBA on first creation, and
 * onStartCommand then runs handleStart either at once or after a deferred service_create.
 * handleStart unwraps the intent and raises service_start, which hands it to the static
 * _messagewrapper registered with the "fm" prefix. _fm_messagearrived then builds a notification
 * through _buildnotification and posts it with id 1.
 */
package crush.id;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import barxdroid.NotificationBuilder.NotificationBigTextStyle;
import barxdroid.NotificationBuilder.NotificationBuilder;

public class firebasemessaging extends android.app.Service {
	/**
	 * A null broadcast intent still starts the service, just without the nested extra.
	 */
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    /**
     * This is set in onCreate and cleared in onDestroy. _fm_messagearrived reads it to reach
     * _main, so it must be non-null while messages are handled.
     */
    static firebasemessaging mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // This block runs only while processBA is still null, so once per process. Any reflection
        // failure in main's initializeProcessGlobals is rethrown and aborts creation. loadHtSubs
        // fills the htSubs map that handleStart later searches.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "crush.id", "crush.id.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
			try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "crush.id.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// When this returns false, service_create is not raised here. The runnable queued in
		// onStartCommand raises it instead, just before the start handler.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start callback is routed through onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
   		// If the helper does not take the start runnable, the work is queued with
   		// addWaitForLayout. The queued work raises service_create, then handles the start, then
   		// removes the wait. START_NOT_STICKY means the system does not restart a killed service
   		// unless new start intents arrive.
   		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	// If no service_start handler was loaded, nothing is raised. The handler's parameter count
    	// picks which form is raised. A null intent passes an uninitialized wrapper, which
    	// _service_start ignores.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				// A start coming from the receiver carries the original broadcast as this
    				// extra, so that broadcast is what reaches service_start.
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		// The event is raised before service and mostCurrent are cleared, so the handler can still
		// reach both.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _messagewrapper = null;
public crush.id.starter _starter = null;
public crush.id.main _main = null;
/**
 * The returned notification is not shown until the caller calls Notify. Both branches set a
 * big-text style with the body so that long text can expand. Only the Lollipop-and-later branch
 * applies the sound and vibrate flags.
 */
public static NotificationWrapper  _buildnotification(String _title,String _body,String _icon,Object _eventname,boolean _sound,boolean _vibrate,boolean _onclickremove) throws Exception{
NotificationWrapper _notification = null;
NotificationBuilder _builder = null;
JavaObject _jo = null;
JavaObject _joc = null;
JavaObject _channel = null;
String _impdef = "";
NotificationBigTextStyle _style = null;
if (Phone.getSdkVersion() >= android.os.Build.VERSION_CODES.LOLLIPOP) { 
_builder = new NotificationBuilder();
_builder.Initialize(processBA);
_builder.setDefaultSound(_sound);
_builder.setDefaultVibrate(_vibrate);
_builder.setContentTitle(_title);
_builder.setContentText(_body);
_builder.setActivity(processBA,_eventname);
_builder.setSmallIcon(_icon);
_builder.setAutoCancel(_onclickremove);
_style = new NotificationBigTextStyle();
_style.Initialize(processBA);
_style.setBigText(_body);
_builder.SetStyle(_style.getObject());
 //Android 8 and later need a notification channel
if (Phone.getSdkVersion() >= android.os.Build.VERSION_CODES.O) { 
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_joc = new JavaObject();
_joc.InitializeStatic("android.app.NotificationManager");
_channel = new JavaObject();
// With _sound true, the static field IMPORTANCE_DEFAULT is read from NotificationManager. With
// _sound false, IMPORTANCE_LOW is read.
_impdef = _sound ? "IMPORTANCE_DEFAULT" : "IMPORTANCE_LOW";
_channel.InitializeNewInstance("android.app.NotificationChannel",new Object[] {"MyChannelId1",B4AApplication.getLabelName(),_joc.GetField(_impdef)});
// _joc first wrapped the class for the static field read. Here it is replaced by the system
// notification service instance.
_joc.setObject(_jo.RunMethod("getSystemService",new Object[] {"notification"}));
_joc.RunMethod("createNotificationChannel",new Object[] {_channel.getObject()});
JavaObject _jobuilder = new JavaObject();
_jobuilder.setObject(_builder.getObject());
_jobuilder.RunMethod("setChannelId",new Object[] {"MyChannelId1"});
 };
_notification = AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), _builder.GetNotification(processBA));
 } else {
_builder = new NotificationBuilder();
_builder.Initialize(processBA);
_builder.setContentText(_body);
_builder.setContentTitle(_title);
_builder.setSmallIcon(_icon);
_builder.setAutoCancel(_onclickremove);
_builder.setActivity(processBA,_eventname);
_style = new NotificationBigTextStyle();
_style.Initialize(processBA);
_style.setBigText(_body);
_builder.SetStyle(_style.getObject());
_notification = AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), _builder.GetNotification(processBA));
 };
return _notification;
}
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
// An uninitialized message is ignored. Both branches post with id 1, so each new message replaces
// the previous notification.
if (_message.IsInitialized()) { 
 //a "site" entry opens that address in the browser, otherwise the main activity is opened
if (_message.GetData().IsInitialized() && _message.GetData().getSize() > 0 && _message.GetData().ContainsKey("site")) { 
// A tap opens the browser at the "site" value. Auto-cancel is false, so the notification stays
// after the tap.
_buildnotification(BA.ObjectToString(_message.GetData().Get("title")),BA.ObjectToString(_message.GetData().Get("body")),"icon",Phone.PhoneIntents.OpenBrowser(BA.ObjectToString(_message.GetData().Get("site"))),true,true,false).Notify(1);
 }else {
_buildnotification(BA.ObjectToString(_message.GetData().Get("title")),BA.ObjectToString(_message.GetData().Get("body")),"icon",mostCurrent._main.getObject(),true,true,true).Notify(1);
 };
 };
return "";
}
/**
 * The wrapper is created here but not initialized. That happens later in _service_create or
 * _subscribetotopics.
 */
public static String  _process_globals() throws Exception{
_messagewrapper = new FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
try { 
// The check keeps the "fm" registration to a single one even if the service is created again.
// Failures are logged and not rethrown.
if (!_messagewrapper.IsInitialized()) { 
_messagewrapper.Initialize(processBA,"fm");
 }; 
} 
catch (Exception e6) {
			processBA.setLastException(e6);
if (Common.LastException(processBA).IsInitialized()) { 
Common.Log(BA.ObjectToString(Common.LastException(processBA)));
 };
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Both the intent and the wrapper must be initialized before HandleIntent is called. It receives
// the unwrapped intent from handleStart.
if (_startingintent.IsInitialized() && _messagewrapper.IsInitialized()) { 
try { 
if (_messagewrapper.HandleIntent(_startingintent.getObject())) { 
 };
 } 
catch (Exception e7) {
			processBA.setLastException(e7);
if (Common.LastException(processBA).IsInitialized()) { 
Common.Log(BA.ObjectToString(Common.LastException(processBA)));
 };
 };
 };
return "";
}
public static String  _subscribetotopics() throws Exception{
try { 
// Lazy initialization lets this run before service_create. It then subscribes to the topic
// "general", and any error is only logged.
if (!_messagewrapper.IsInitialized()) { 
_messagewrapper.Initialize(processBA,"fm");
 };
if (_messagewrapper.IsInitialized()) { 
_messagewrapper.SubscribeToTopic("general");
 };
 } 
catch (Exception e6) {
			processBA.setLastException(e6);
if (Common.LastException(processBA).IsInitialized()) { 
Common.Log(BA.ObjectToString(Common.LastException(processBA)));
 };
 };
return "";
}
}
