/*
 * Shows the files a course has saved offline, plays video and audio rows in an embedded player and
 * passes every other row to a PDF reader class. onCreate creates one process-wide BA and a
 * BALayout, then WaitForLayout polls until the layout has a width and calls afterFirstLayout. That
 * method builds the activity BA, runs the globals and raises activity_create and activity_resume
 * by name through processBA, which reach the static underscore methods below. Those methods reach
 * the live instance through mostCurrent and share one cursor, _cur, over the tbdata rows of the
 * courseid extra; the list callbacks, the delete flow and item clicks all move that cursor.
 * Playback speed is kept as text in the internal file intSpeed and applied through the static MS
 * engine, which is installed into the media manager.
 */
package ir.quadatec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import cn.jzvd.JZMediaSystem;

import com.glide.Hitex_Glide;
import com.zoomkade.video.player.PHD_StandardVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wir.hitex.recycler.Hitex_LayoutView;

/**
 * Activity host for the offline file list; lifecycle callbacks forward to processBA hooks and
 * named events, and the static members hold state that lives across instances.
 */
public class actoffline2 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * handlers, WaitForLayout and ResumeMessage all read it, and the checks against it make a
	 * stale instance give up instead of raising events.
	 */
	public static actoffline2 mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true once by WaitForLayout, so a wait runnable
	 * that is still queued returns at once after the first layout is handled.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in the process; it becomes the
	 * firstTime argument, and in shell mode the SHELL event is raised only while it is true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance; the static
	 * event methods raise their own events and permission requests through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds the last instance that paused without finishing; the next onCreate finishes it when it
     * is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent, so the instance goes on receiving events.
     */
    public static boolean dontPause;
    /**
     * One media engine for the whole process; _setlistener installs it into the media manager and
     * _setspeed changes its speed, both by reading this field by reflection.
     */
    public static MS ms = new MS();
    /**
     * The window feature must be requested before setContentView adds content, so the no-title
     * request comes ahead of installing the layout; the rest of the setup waits until the layout
     * has been measured.
     */
    @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First creation in the process: build the shared BA, load its subs from this class and
		// record the display density used for dip scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.quadatec", "ir.quadatec.actoffline2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (actoffline2).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag once
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the weak reference to the old activity BA; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Lets the new WaitForLayout run its body for this instance rather than returning early.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms wait is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the layout has a real size. It creates the activity BA bound to the layout,
	 * initializes process and activity globals, raises activity_create and then resumes. Both
	 * create and resume depend on mostCurrent still being this instance.
	 */
	private void afterFirstLayout() {
        // If another instance became current while this one waited for layout, it must not raise
        // events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.quadatec", "ir.quadatec.actoffline2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids for this activity start again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.quadatec.actoffline2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals first, then activity globals: _globals fills in _i, _video, _lv and the
        // other wrappers that _activity_create reads, so the order cannot be swapped.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actoffline2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have led to another instance becoming current; in that case resume
		// is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actoffline2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items added during activity_create appear; it is
        // called by reflection and any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are kept until onCreateOptionsMenu copies them into the real menu; the list is created
	 * on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when a handler for it exists, lets a hook take over
	 * the whole menu, and otherwise adds one menu item per stored B4AMenuItem, each wired to its
	 * own click event.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, so the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no stored items, false is returned and no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // Reflection is used because setShowAsAction needs API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul; a click raises that name plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection; every other item
  * goes to the superclass.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook adjust the menu before display; true is always returned so the menu is shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus event is raised only if the handler exists, and raised synchronously.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object; _setlistener and _setspeed wrap it in a JavaObject to read the
     * static ms field.
     */
    public static Class<?> getObject() {
		return actoffline2.class;
	}
	/**
	 * Null means "not checked yet"; each instance checks once whether the key handlers exist and
	 * caches the answer.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    /**
     * A hook may consume the key. Otherwise, if activity_keypress exists, the back key on API 18
     * and later is consumed at once and handled on a posted runnable; other keys are handled
     * inline, and anything the handler leaves is passed to the superclass.
     */
    @Override 
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Keys other than back (or back on older API levels) are handled inline; when
                // runDirectly returns false the key falls through to the superclass.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);			
	}
	/**
	 * Raises activity_keypress, now or later on the handler, and turns its result into consumed,
	 * finished or not handled.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. False on back finishes the activity; for
			// example, _activity_keypress returns False for back when the delete panel is hidden
			// and the player is not full screen, so the activity closes. False on any other key is
			// returned so the caller can pass the key on.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
    /**
     * Same pattern as onKeyDown for key release: a hook first, then activity_keyup when it exists,
     * where a null or true result consumes the key.
     */
    @Override 
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;  
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) 
                return true;
		}
		return super.onKeyUp(keyCode, event);			
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Raises activity_pause with the finishing state and, unless dontPause is set, marks processBA
     * paused and clears mostCurrent; an instance that pauses without finishing is remembered in
     * previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during the layout wait
        // raises nothing.
        if (_activity == null)
            return;
        // A replaced instance must not raise pause events for the current one.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actoffline2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actoffline2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is kept so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so onCreate has nothing to close.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again and, when creation has finished, posts the resume event
     * rather than raising it inside the lifecycle call.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume; it holds the activity only weakly so a queued message does not keep a
     * finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            actoffline2 mc = mostCurrent;
			// Skips the resume when another instance, or none, has become current since the post.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actoffline2) Resume **");
            // Checked again after unpausing, because the current instance may have changed in
            // between.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     /**
      * processBA gets the full result first; the hook receives only the two codes, not the data
      * intent.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
         
	}
	/**
	 * Raises the globals event, which runs _globals and resets the activity's wrapper fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * grantResults is indexed in parallel with permissions, so entry i pairs the i-th name with a
     * granted flag; the event is raised from another thread through processBA.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission is raised as its own event.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the application's main class by reflection; any failure,
     * such as a missing class or method, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Polls every 5 ms until the current layout has a nonzero width, then fixes the layout params
     * to the measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // With no current instance, polling stops; the next onCreate starts a new wait.
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the layout to its first measured size in pixels before any views are added.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Player view; created in _globals, added in _activity_create, and loaded again by every list
 * click on a video or audio row.
 */
public PHD_StandardVideoPlayer _video = null;
public dateutils _dateutils = null;
public main _main = null;
public acthome1 _acthome1 = null;
public actdastebandi2 _actdastebandi2 = null;
public actlogin2 _actlogin2 = null;
public starter _starter = null;
public srdownload _srdownload = null;
public actteacher _actteacher = null;
public actmba2 _actmba2 = null;
public actmba _actmba = null;
public actpack _actpack = null;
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
 * Recycler-style list; its callbacks use the prefix "LV" and get their data from _cur.
 */
public Hitex_LayoutView _lv = null;
public Hitex_Glide _glide = null;
public TypefaceWrapper _font = null;
public TypefaceWrapper _fontb = null;
public anywheresoftware.b4a.objects.IntentWrapper _i = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
/**
 * Cursor over this course's rows; every list callback, click and delete first moves it to a row
 * index, then reads the columns.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
/**
 * Confirmation panel for deleting a file; the back key hides it first.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnldel = null;
/**
 * Confirm button; its tag carries the row index copied from the pressed delete icon.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbldelok = null;
public clspdfreader _clspdf = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mtr = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
/**
 * Settings icon in the top bar; its click opens the speed menu.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblsetting = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _pop = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
/**
 * Builds the screen for the course given by the starting intent. It sets the navigation bar color,
 * loads the layout, queries the course files, fills the top bar, adds the player and the list
 * under it, and loads the first row into the player when it is a video.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
mostCurrent._mycodes._setnavigationbarcolor(mostCurrent.activityBA,(int) (0xff198080));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
 // FLAG_SECURE blocks screenshots and screen recording
_jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_SECURE),(Object)(android.view.WindowManager.LayoutParams.FLAG_SECURE)});
mostCurrent._activity.LoadLayout("lytoffline",mostCurrent.activityBA);
// One row per fileid for the intent's courseid, ordered by fileid; for example, rows with fileids
// 7, 3 and 7 give two cursor rows, 3 then 7.
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._starter._sqloffline.ExecQuery2("Select * from tbdata where courseid = ? group by fileid order by fileid",new String[]{BA.ObjectToString(mostCurrent._i.GetExtra("courseid"))})));
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._i.GetExtra("coursename")));
mostCurrent._lbltitle.setTextSize((float) (14));
// Event name "lblvideoSetting", so clicks arrive at _lblvideosetting_click.
mostCurrent._lblsetting.Initialize(mostCurrent.activityBA,"lblvideoSetting");
mostCurrent._lblsetting.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
mostCurrent._lblsetting.setTextSize((float) (26));
mostCurrent._lblsetting.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
mostCurrent._lblsetting.setGravity((int) (anywheresoftware.b4a.keywords.constants.Gravity.LEFT+anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL));
mostCurrent._lblsetting.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b8))));
// Placed inside the top panel at 16 dip from the left, 40 dip wide and 56 dip tall.
mostCurrent._pnltop.AddView((android.view.View)(mostCurrent._lblsetting.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._video.Initialize(mostCurrent.activityBA,"video");
// The thumbnail is an asset image, center-cropped, with a GIF placeholder taken from the starter's
// path.
mostCurrent._glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home-tab.jpg").PlaceholderGif(processBA,mostCurrent._starter._path).Apply(mostCurrent._glide.getRO().CenterCrop()).Into(mostCurrent._video.getThumbnail());
// Full width, 56 dip down, height = width / 1.914; at 1080 px wide that is 1080 / 1.914 = 564.26,
// cut to 564 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._video.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)1.914));
// Event prefix "LV" routes item count, create, bind and click to the _lv_ methods.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Build();
// The list fills from the bottom of the player to 100% of screen height; at density 3 the player
// top is 168 px, so with a 564 px player and a 2000 px screen the list starts at 732 and is 1268
// px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),(int) (0),(int) (mostCurrent._video.getTop()+mostCurrent._video.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._video.getTop()+mostCurrent._video.getHeight())));
mostCurrent._lv.Show();
// Only the first row is examined, and only a video is loaded; it is not started, and audio or PDF
// rows leave the player empty.
mostCurrent._cur.setPosition((int) (0));
if (mostCurrent._cur.GetString("filetype").trim().equals("video")) { 
if (mostCurrent._video.IsInitialized()) { 
mostCurrent._video.ReleaseAllVideos();};
// Downloaded files are read from the ".fdw" folder under the default external directory, by the
// row's filename.
mostCurrent._video.Load(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/.fdw/",mostCurrent._cur.GetString("filename"),mostCurrent._video.SCREEN_LAYOUT_NORMAL,mostCurrent._cur.GetString("title"));
 };
return "";
}
/**
 * Back-key policy, in order: hide an open delete panel, else leave full screen, else release the
 * player and return False so the caller finishes the activity. switchObjectToInt gives 0 for back
 * and -1 for other keys, which return False and are not handled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
if (mostCurrent._pnldel.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnldel.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (mostCurrent._video.IsInitialized()) { 
if (mostCurrent._video.checkFullScreen()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._video.setToSmallScreen();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._video.ReleaseAllVideos();
 };
 };
 };
 break; }
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * The cursor is closed only when the user is closing the activity; on a plain pause it stays open
 * for when the activity returns.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent._cur.Close();};
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Granted write permission starts the PDF reader; denial shows a toast. _openpdf also calls this
 * directly with True below API 23.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
switch (BA.switchObjectToInt(_permission,mostCurrent._rp.PERMISSION_WRITE_EXTERNAL_STORAGE)) {
case 0: {
if (_result==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._clspdf._start();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0633\u062a\u0631\u0633\u06cc \u063a\u06cc\u0631\u0645\u062c\u0627\u0632!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
return "";
}
/**
 * Target of the "Amir" event created in _setlistener; the first argument is converted to a number.
 */
public static String  _amir_event(String _methodname,Object[] _args) throws Exception{
double _position = 0;
_position = BA.ObjectToNumber(_args[(int) (0)]);
return "";
}
/**
 * Runs from afterFirstLayout before every activity_create, so each new instance gets fresh
 * wrappers, the two asset fonts and its own starting intent in _i.
 */
public static String  _globals() throws Exception{
mostCurrent._video = new PHD_StandardVideoPlayer();
mostCurrent._lv = new Hitex_LayoutView();
mostCurrent._glide = new Hitex_Glide();
mostCurrent._font = new TypefaceWrapper();
// The empty wrapper made just before is replaced by one around the typeface loaded from assets.
mostCurrent._font = (TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iransansmobile.ttf"));
mostCurrent._fontb = new TypefaceWrapper();
mostCurrent._fontb = (TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("IRANSansMobile_Medium.ttf"));
mostCurrent._i = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._i = mostCurrent._activity.GetStartingIntent();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._pnldel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbldelok = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clspdf = new clspdfreader();
mostCurrent._mtr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._lblsetting = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pop = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Releases any playback before finishing so that no video keeps playing after the screen closes.
 */
public static String  _lblback_click() throws Exception{
if (mostCurrent._video.IsInitialized()) { 
mostCurrent._video.ReleaseAllVideos();};
mostCurrent._activity.Finish();
return "";
}
/**
 * The sender is the delete icon of a row; the panel is shown above the player and the list, then
 * given that row's index.
 */
public static String  _lbldel_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
mostCurrent._pnldel.BringToFront();
mostCurrent._pnldel.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 // the row index stored on the delete icon is handed to the confirm button
mostCurrent._lbldelok.setTag(_btn.getTag());
return "";
}
/**
 * Hides the confirmation panel; the index left on the confirm tag is overwritten by the next
 * delete click.
 */
public static String  _lbldelcancel_click() throws Exception{
mostCurrent._pnldel.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Deletes the chosen file: move the cursor to the stored index, delete the file from ".fdw",
 * delete its rows, query again, hide the panel, refresh the list and show a toast.
 */
public static String  _lbldelok_click() throws Exception{
mostCurrent._cur.setPosition((int) (BA.ObjectToNumber(mostCurrent._lbldelok.getTag())));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/.fdw/",mostCurrent._cur.GetString("filename"));
// Removes every tbdata row with this fileid, in any course, not only the single row the grouped
// cursor showed.
mostCurrent._starter._sqloffline.ExecNonQuery2("delete from tbdata where fileid = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._cur.GetString("fileid"))}));
// The table is queried again after the delete so that the row count and positions seen by
// notifyDataSetChanged no longer include the deleted file. The old cursor is closed first.
mostCurrent._cur.Close();
mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._starter._sqloffline.ExecQuery2("Select * from tbdata where courseid = ? group by fileid order by fileid",new String[]{BA.ObjectToString(mostCurrent._i.GetExtra("courseid"))})));
mostCurrent._pnldel.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lv.notifyDataSetChanged();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062d\u0630\u0641 \u0641\u0627\u06cc\u0644 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds a popup of five speeds anchored at the settings icon. Ids 1 to 5 match 0.75, 1, 1.25, 1.5
 * and 2, the same ids _selectspeed_itemclicked uses. The true flag marks the item whose text
 * equals the stored speed exactly, so a stored "1.0" would mark none.
 */
public static String  _lblvideosetting_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
String _speed = "";
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Event prefix "SelectSpeed", so choices arrive at _selectspeed_itemclicked.
mostCurrent._pop.Initialize(mostCurrent.activityBA,"SelectSpeed",(android.view.View)(_v.getObject()));
_speed = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"intSpeed");
 // the current speed is shown highlighted in the menu
if (_speed.equals("0.75")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pop.AddMenuItem((int) (1),BA.ObjectToCharSequence(mostCurrent._mycodes._farsifontback(mostCurrent.activityBA,"\u0633\u0631\u0639\u062a \u067e\u062e\u0634 \u06f0.\u06f7\u06f5x",anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
mostCurrent._pop.AddMenuItem((int) (1),BA.ObjectToCharSequence(mostCurrent._mycodes._farsifontback(mostCurrent.activityBA,"\u0633\u0631\u0639\u062a \u067e\u062e\u0634 \u06f0.\u06f7\u06f5x",anywheresoftware.b4a.keywords.Common.True).getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_speed.equals("1")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pop.AddMenuItem((int) (2),BA.ObjectToCharSequence(mostCurrent._mycodes._farsifontback(mostCurrent.activityBA,"\u0633\u0631\u0639\u062a \u067e\u062e\u0634 \u0639\u0627\u062f\u06cc",anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
mostCurrent._pop.AddMenuItem((int) (2),BA.ObjectToCharSequence(mostCurrent._mycodes._farsifontback(mostCurrent.activityBA,"\u0633\u0631\u0639\u062a \u067e\u062e\u0634 \u0639\u0627\u062f\u06cc",anywheresoftware.b4a.keywords.Common.True).getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_speed.equals("1.25")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pop.AddMenuItem((int) (3),BA.ObjectToCharSequence(mostCurrent._mycodes._farsifontback(mostCurrent.activityBA,"\u0633\u0631\u0639\u062a \u067e\u062e\u0634 \u06f1.\u06f2\u06f5x",anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
mostCurrent._pop.AddMenuItem((int) (3),BA.ObjectToCharSequence(mostCurrent._mycodes._farsifontback(mostCurrent.activityBA,"\u0633\u0631\u0639\u062a \u067e\u062e\u0634 \u06f1.\u06f2\u06f5x",anywheresoftware.b4a.keywords.Common.True).getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_speed.equals("1.5")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pop.AddMenuItem((int) (4),BA.ObjectToCharSequence(mostCurrent._mycodes._farsifontback(mostCurrent.activityBA,"\u0633\u0631\u0639\u062a \u067e\u062e\u0634 \u06f1.\u06f5x",anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
mostCurrent._pop.AddMenuItem((int) (4),BA.ObjectToCharSequence(mostCurrent._mycodes._farsifontback(mostCurrent.activityBA,"\u0633\u0631\u0639\u062a \u067e\u062e\u0634 \u06f1.\u06f5x",anywheresoftware.b4a.keywords.Common.True).getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_speed.equals("2")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pop.AddMenuItem((int) (5),BA.ObjectToCharSequence(mostCurrent._mycodes._farsifontback(mostCurrent.activityBA,"\u0633\u0631\u0639\u062a \u067e\u062e\u0634 \u06f2x",anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
mostCurrent._pop.AddMenuItem((int) (5),BA.ObjectToCharSequence(mostCurrent._mycodes._farsifontback(mostCurrent.activityBA,"\u0633\u0631\u0639\u062a \u067e\u062e\u0634 \u06f2x",anywheresoftware.b4a.keywords.Common.True).getObject()),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
 };
mostCurrent._pop.Show();
return "";
}
/**
 * Row count of the current cursor, so after the requery in _lbldelok_click the list shrinks by the
 * deleted file.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._cur.getRowCount();
}
/**
 * Starts the clicked row: media is loaded, the speed engine is installed and playback begins; any
 * other row type is opened through the PDF reader after the storage permission check.
 */
public static String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
mostCurrent._cur.setPosition(_index);
// Rows of type "video" and "audio" play in the player. Every other type is handed to the PDF reader.
if (mostCurrent._cur.GetString("filetype").trim().equals("video") || mostCurrent._cur.GetString("filetype").trim().equals("audio")) { 
if (mostCurrent._video.IsInitialized()) { 
mostCurrent._video.ReleaseAllVideos();};
mostCurrent._video.Load(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/.fdw/",mostCurrent._cur.GetString("filename"),mostCurrent._video.SCREEN_LAYOUT_NORMAL,mostCurrent._cur.GetString("title"));
// The engine with the stored speed is installed before Play, so the speed is applied when the
// media is prepared.
_setlistener();
mostCurrent._video.Play();
 }else {
mostCurrent._clspdf._initialize(processBA,mostCurrent._cur.GetString("filename"));
_openpdf();
 };
return "";
}
/**
 * Fills a row from the cursor at the given index. Children are read by position 0 to 3, so the
 * order of AddView calls in _lv_oncreateviewholder (lesson, title, delete, picture) must stay the
 * same.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lesson = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldel = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpicture = null;
String _filetype = "";
mostCurrent._cur.setPosition(_index);
_lesson = new anywheresoftware.b4a.objects.LabelWrapper();
_lesson.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle.setObject((android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
_lbldel = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldel.setObject((android.widget.TextView)(_panel.GetView((int) (2)).getObject()));
_lblpicture = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpicture.setObject((android.widget.TextView)(_panel.GetView((int) (3)).getObject()));
_lesson.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lesson.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("lesson")));
// Lesson and title are single-line and shortened to fit the label width.
mostCurrent._mycodes._truncatelabelcontent(mostCurrent.activityBA,_lesson);
mostCurrent._lbltitle.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("title")));
mostCurrent._mycodes._truncatelabelcontent(mostCurrent.activityBA,mostCurrent._lbltitle);
 // the delete icon keeps the row index for the confirmation panel
_lbldel.setTag((Object)(_index));
_filetype = mostCurrent._cur.GetString("filetype");
// One of three icon glyphs from the starter's icon font: one for video, one for audio and one for
// every other type.
if (_filetype.trim().equals("video")) { 
_lblpicture.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe909))));
 }else if(_filetype.trim().equals("audio")) { 
_lblpicture.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe90a))));
 }else {
_lblpicture.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe90b))));
 };
// Rows are 70 dip tall; the divider at 68 dip sits just above the bottom edge.
_panel.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
return "";
}
/**
 * Creates an empty row. The left edges are in dip and the widths are derived from the panel width;
 * at 1080 px and density 3, lesson and title start at 192 px and are 1080 − 390 = 690 px wide, the
 * type icon starts at 1080 − 168 = 912 px, and the delete icon covers 48 to 192 px.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lesson = null;
anywheresoftware.b4a.objects.PanelWrapper _line = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldel = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpicture = null;
_lesson = new anywheresoftware.b4a.objects.LabelWrapper();
_lesson.Initialize(mostCurrent.activityBA,"");
_lesson.setTextSize((float) (14));
_lesson.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lesson.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lesson.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lbltitle.setTextSize((float) (13));
_line = new anywheresoftware.b4a.objects.PanelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
_line.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lbldel = new anywheresoftware.b4a.objects.LabelWrapper();
// Event name "lbldel", so taps reach _lbldel_click, which reads this label's tag.
_lbldel.Initialize(mostCurrent.activityBA,"lbldel");
_lbldel.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
_lbldel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe92b))));
_lbldel.setTextSize((float) (26));
_lbldel.setTextColor((int) (0xff198080));
_lbldel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblpicture = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpicture.Initialize(mostCurrent.activityBA,"");
_lblpicture.setTypeface(mostCurrent._starter._fonticon.getObject());
_lblpicture.setTextSize((float) (26));
_lblpicture.setTextColor((int) (0xff198080));
_lblpicture.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_panel.AddView((android.view.View)(_lesson.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_panel.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_panel.AddView((android.view.View)(_lbldel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_panel.AddView((android.view.View)(_lblpicture.getObject()),(int) (_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_panel.AddView((android.view.View)(_line.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)),_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Buttons of the permission dialog: neutral closes it, positive asks the system for write
 * permission, and any other action does nothing.
 */
public static String  _mtrper_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,_dialog.ACTION_NEUTRAL,_dialog.ACTION_POSITIVE)) {
case 0: {
_dialog.Dismiss();
 break; }
case 1: {
mostCurrent._rp.CheckAndRequest(processBA,mostCurrent._rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
 break; }
}
;
return "";
}
/**
 * Opens a PDF only after write permission is settled. From API 23, a missing permission first
 * shows a dialog that cannot be cancelled, and a held permission goes through CheckAndRequest.
 * Below 23 the granted path runs at once.
 */
public static String  _openpdf() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
_phone = new anywheresoftware.b4a.phone.Phone();
if (_phone.getSdkVersion()>=23) { 
if (mostCurrent._rp.Check(mostCurrent._rp.PERMISSION_WRITE_EXTERNAL_STORAGE)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrper");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0641\u0627\u06cc\u0644 PDF\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062d\u0627\u0641\u0638\u0647 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a!","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062a\u0623\u06cc\u06cc\u062f","Center").getObject()));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
mostCurrent._mtr.Show();
 }else {
mostCurrent._rp.CheckAndRequest(processBA,mostCurrent._rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
 };
 }else {
_activity_permissionresult(mostCurrent._rp.PERMISSION_WRITE_EXTERNAL_STORAGE,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Maps menu ids 1 to 5 to the speed text written to intSpeed; any other id writes nothing, but
 * _setspeed still runs with the old value.
 */
public static String  _selectspeed_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
switch (BA.switchObjectToInt(_item.getId(),1,2,3,4,5)) {
case 0: {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"intSpeed","0.75");
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"intSpeed","1");
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"intSpeed","1.25");
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"intSpeed","1.5");
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"intSpeed","2");
 break; }
}
;
_setspeed();
return "";
}
/**
 * Registers the user-action callback, reads the stored speed into the static MS engine and makes
 * that engine the media manager's interface, so later prepares use MS.prepare.
 */
public static String  _setlistener() throws Exception{
anywheresoftware.b4j.object.JavaObject _jzd = null;
float _speed = 0f;
anywheresoftware.b4j.object.JavaObject _obj = null;
anywheresoftware.b4j.object.JavaObject _ms = null;
anywheresoftware.b4j.object.JavaObject _mediamanager = null;
_jzd = new anywheresoftware.b4j.object.JavaObject();
_jzd.InitializeStatic("cn.jzvd.JZVideoPlayer");
_jzd.RunMethod("setJzUserAction",new Object[]{_jzd.CreateEvent(processBA,"cn.jzvd.JZUserAction","Amir",anywheresoftware.b4a.keywords.Common.Null)});
// The stored text is parsed as a double, then narrowed; for example "1.25" becomes 1.25f.
_speed = (float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"intSpeed")));
 // the static "ms" field of this class holds the speed-aware media engine
_obj = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), getObject());
_ms = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _obj.GetField("ms"));
_ms.RunMethod("setSpeed",new Object[]{(Object)(_speed)});
_mediamanager = new anywheresoftware.b4j.object.JavaObject();
_mediamanager.InitializeStatic("cn.jzvd.JZMediaManager");
_mediamanager = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mediamanager.RunMethod("instance",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// From here on the player drives media through ms, which applies the speed again on every prepare.
_mediamanager.SetField("jzMediaInterface",_ms.getObject());
return "";
}
/**
 * Changes the speed of the engine already installed; it reaches a playing item at once and any
 * later item through prepare.
 */
public static String  _setspeed() throws Exception{
float _speed = 0f;
anywheresoftware.b4j.object.JavaObject _obj = null;
_speed = (float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"intSpeed")));
_obj = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), getObject());
((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _obj.GetField("ms"))).RunMethod("setSpeed",new Object[]{(Object)(_speed)});
return "";
}
    /**
     * Media engine that remembers a playback speed and applies it to the inherited mediaPlayer.
     */
    public static class MS extends JZMediaSystem {
        public float speed = 1.0F;

        /**
         * The field is stored before the player is touched, so the value survives when the call to
         * the player throws.
         */
        public void setSpeed(float speed) {
            this.speed = speed;
            try {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            } catch (Exception e) {
                // the player may not be prepared yet; the speed is applied in prepare()
            }
        }

        /**
         * Applies the stored speed again after every prepare, because a newly prepared media
         * player starts at its default speed.
         */
        @Override
        public void prepare() {
            super.prepare();
            setSpeed(speed);
        }
    }
}
