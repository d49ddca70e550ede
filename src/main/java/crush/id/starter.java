/*
 * Android service that starts first in the process. Its first onCreate builds the shared
 * processBA, sets up main's process globals and the service helper. After that, each create, start
 * and destroy is passed to the module's subs as an event and then as a hook. mostCurrent and
 * processBA.service point at the live instance between onCreate and onDestroy. The create sub
 * schedules the push module's topic subscription.
 */
package crush.id;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends android.app.Service {
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The starter is the first module of the process, so it sets up the process globals.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "crush.id", "crush.id.starter");
            main.initializeProcessGlobals();
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Built for every instance, while the null check above keeps the process-wide setup to the
        // first creation only.
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is routed into onStartCommand with zero flags and id, so both
		// paths raise the same event and hooks.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
    	BA.LogInfo("** Service (starter) Start **");
        processBA.raiseEvent(null, "service_start", new anywheresoftware.b4a.objects.IntentWrapper());
        // The other modules waited for this first start; they run now, in the order they came.
        ServiceHelper.StarterHelper.runWaitForLayouts();
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the system kills the service, it does not restart it on its own.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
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
public crush.id.main _main = null;
public crush.id.firebasemessaging _firebasemessaging = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
 //the push service subscribes to its topics once it runs
Common.CallSubDelayed(processBA,firebasemessaging.getObject(),"SubscribeToTopics");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
