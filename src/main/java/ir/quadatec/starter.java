/*
 * Android service that sets up and holds the app's process-wide state. Its onCreate builds the
 * shared BA object once per process and runs the main module's global initializer through
 * reflection. It then raises service_create, and _service_create in turn prepares the offline
 * database, the lists, some internal files and the HTTP builder. Start requests go through
 * StarterHelper, and when it declines one, the create and start steps are queued to run later. The
 * static fields are shared with every other module, and they are only ready once _service_create
 * has run.
 */
package ir.quadatec;

import aghajari.retrofit.Builder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

public class starter extends  android.app.Service{
	/**
	 * Broadcast receiver that starts the starter service. It passes the received intent along
	 * inside the extra "b4a_internal_intent".
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }

    }


	/**
	 * Refers to the most recently created service instance, because onCreate assigns it each time.
	 */
	static starter mostCurrent;
	/**
	 * Static, so it outlives the service instance. Because it is non-null after the first
	 * onCreate, the one-time setup block runs only once per process.
	 */
	public static BA processBA;
	private anywheresoftware.b4a.objects.ServiceHelper _service;
	public static String _birthday = "";
	/**
	 * Set up in _service_create with the base URL, and used by _application_error to send error
	 * reports.
	 */
	public static Builder _builder;
	/**
	 * This list and _downlistid are created in _process_globals but only initialized in
	 * _service_create.
	 */
	public static List _downlist;
	public static List _downlistid;
	public static int _et;
	public static String _family = "";
	public static TypefaceWrapper _fonticon;
	public static String _imginvitelink = "";
	public static int _isadmin;
	public static List _lastrecentlist;
	public static String _mail = "";
	public static String _name = "";
	public static String _path = "";
	public static RuntimePermissions _rp;
	/**
	 * Set in _service_create to the path returned for the "shared" folder.
	 */
	public static String _shared = "";
	/**
	 * Opened in _service_create on the "db" file inside the .fdw folder, without creating the
	 * file.
	 */
	public static SQL _sqloffline;
    public static Class<?> getObject() {
		return starter.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		processBA = new BA(this, null, null, "ir.quadatec", "ir.quadatec.starter");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);		}
        try {
            // Finds the main class by the package name and calls its static
            // initializeProcessGlobals. Any failure is rethrown unchecked, which aborts onCreate.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);		}
        // Fills htSubs with this class's subs, and handleStart later looks up "service_start"
        // there.
        processBA.loadHtSubs(this.getClass());
        anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
		processBA.service = this;
		
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.quadatec.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Raising service_create is what runs _service_create, so the shared globals are prepared
        // here.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older onStart call is passed to onStartCommand with zero flags and a zero start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper returns true, nothing else is done here. Otherwise a runnable is
    	// queued that raises service_create again, runs handleStart, and then takes itself out of
    	// the wait list.
    	if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service on its own after the process
		// is killed.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// The start event gets an IntentWrapper built from the start intent only when the
    	// service_start sub takes parameters. If the sub is missing, nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        // Only logs. The service_destroy sub is not raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public acthome1 _acthome1 = null;
public actdastebandi2 _actdastebandi2 = null;
public actlogin2 _actlogin2 = null;
public srdownload _srdownload = null;
public actteacher _actteacher = null;
public actmba2 _actmba2 = null;
public actmba _actmba = null;
public actpack _actpack = null;
public actoffline2 _actoffline2 = null;
public actabout _actabout = null;
public actazmoon _actazmoon = null;
public actcomentcourse _actcomentcourse = null;
public actdastebandi _actdastebandi = null;
public actdoreha _actdoreha = null;
public actmaharat _actmaharat = null;
public actmarkcourse _actmarkcourse = null;
public actmycourse _actmycourse = null;
public actmydata _actmydata = null;
public actoffline _actoffline = null;
public actplaycourse3 _actplaycourse3 = null;
public actposhtibani _actposhtibani = null;
public actshow1 _actshow1 = null;
public actvote _actvote = null;
public canseldown _canseldown = null;
public downloads _downloads = null;
public erteghaaa _erteghaaa = null;
public mycodes _mycodes = null;
public actdaramadpage _actdaramadpage = null;
public actdaramadreport _actdaramadreport = null;
public actdaramadreport2 _actdaramadreport2 = null;
/**
 * Sends the exception message as "errorContent" to the saveerror endpoint. The userId comes from
 * the internal file "Mobile", and _builder must already be initialized. It always returns False.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _e,String _dialogresponce) throws Exception{
 aghajari.retrofit.Retrofit _retrofit = null;
 anywheresoftware.b4a.objects.collections.Map _mp = null;
_retrofit = new aghajari.retrofit.Retrofit();
_retrofit.Initialize(processBA,_builder);
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_mp.Put((Object)("errorContent"),(Object)(_e.getMessage()));
_retrofit.Post("senderror","/fa/api/saveerror?userId="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mobile"),(java.util.Map)(_mp.getObject()));
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Resets the string and number globals and creates new, uninitialized containers. _service_create
 * initializes them later.
 */
public static String  _process_globals() throws Exception{
_name = "";
_family = "";
_mail = "";
_birthday = "";
_builder = new aghajari.retrofit.Builder();
_sqloffline = new anywheresoftware.b4a.sql.SQL();
_downlist = new anywheresoftware.b4a.objects.collections.List();
_downlistid = new anywheresoftware.b4a.objects.collections.List();
_path = "";
_lastrecentlist = new anywheresoftware.b4a.objects.collections.List();
_fonticon = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// The TypefaceWrapper created just above is replaced by a wrapper around the icomoon.ttf typeface
// loaded from assets.
_fonticon = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("icomoon.ttf"));
_et = 0;
_shared = "";
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_imginvitelink = "";
_isadmin = 0;
return "";
}
public static String  _service_create() throws Exception{
_shared = _rp.GetSafeDirDefaultExternal("shared");
// The returned path is discarded, and the lines below build the .fdw path themselves from
// getDirDefaultExternal.
_rp.GetSafeDirDefaultExternal(".fdw");
// The bundled db.db is copied from assets only when no "db" file exists yet, so an existing
// database is kept across restarts.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/.fdw/","db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"db.db",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/.fdw/","db");
 };
// The last argument, False, means the file is not created here, so the copy above must have
// succeeded.
_sqloffline.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/.fdw/","db",anywheresoftware.b4a.keywords.Common.False);
_downlist.Initialize();
_downlistid.Initialize();
_lastrecentlist.Initialize();
// Writes "1" as the default intSpeed only on the first run. A value that is already stored is left
// alone.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"intSpeed")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"intSpeed","1");
 };
// The lastrecent file and the current user's lastrecentlist<userId> file are deleted each time the
// service is created. The second file is only checked when a userId file exists.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lastrecent")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lastrecent");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lastrecentlist"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId"))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"lastrecentlist"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId"));
 };
 };
// Every request the Retrofit client sends through this builder uses this base URL, with caching
// and cookies turned off.
_builder.Initialize(processBA);
_builder.baseUrl("https://app.example/");
_builder.addCache(anywheresoftware.b4a.keywords.Common.False);
_builder.addCookie(anywheresoftware.b4a.keywords.Common.False);
_path = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loading2.gif");
return "";
}
public void  _onCreate() {
// Replaces the VM policy with an empty one so file:// URIs can be shared
if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
	android.os.StrictMode.VmPolicy.Builder builder = new android.os.StrictMode.VmPolicy.Builder();
	android.os.StrictMode.setVmPolicy(builder.build());
	builder.detectFileUriExposure();
}
 }
/**
 * These three handlers do nothing. onTaskRemoved raises service_taskremoved, and service_start is
 * raised from handleStart.
 */
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}
