/*
 * Runs a timed-free multiple-choice quiz screen on the B4A runtime. The lifecycle methods at the
 * top create the shared BA objects, wait for the first layout pass, and then raise named events
 * such as activity_create, which reach the static underscore methods below. activity_create copies
 * the questions from actplaycourse3._listquiz into _listallques plus one shuffled answer map per
 * question, builds one pager page per question in reverse order, and adds a progress strip with
 * previous, next and finish controls. Each tap on an answer leaves at most one selection per
 * question in _listanswerselected. The finish card sends all selections as one query string
 * through Retrofit and shows the returned score in a dialog. The static fields and the mostCurrent
 * instance are state shared by every handler, so _globals has to run before activity_create
 * touches any wrapper.
 */
package ir.quadatec;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.porya.pagerbullet.PagerBulletAdapter;
import com.porya.pagerbullet.PagerBulletWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wir.hitex.recycler.Hitex_LayoutView;
import wir.hitex.recycler.Hitex_Utils;

/**
 * Implements B4AActivity so the BA runtime can call back into the activity. The static event
 * handlers further down have no receiver; they reach the live views only through mostCurrent.
 */
public class actazmoon extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * handlers dereference it without a null check, so they rely on running while an instance is
	 * current.
	 */
	public static actazmoon mostCurrent;
	/**
	 * Reset to false on every onCreate and set by WaitForLayout once the layout has a size. It
	 * keeps a queued WaitForLayout from running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process. Its value is
	 * passed to that event as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built only when it is still null, so it survives across activity instances.
	 * activityBA, by contrast, is rebuilt for each instance in afterFirstLayout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference stored in onPause when the activity is not finishing. The next onCreate
     * finishes that stale instance so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only on the first creation in this process. That path also loads the
		// sub table and stores the display density used by BALayout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.quadatec", "ir.quadatec.actazmoon");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actazmoon).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and resume, so
        // events arriving earlier are treated as paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the previous instance's activity BA so no event reaches it before afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The layout has no size yet, so creation continues in WaitForLayout. wl is handed to the
        // starter helper, and only when that call returns true is it also posted here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured, then hands over to
	 * afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A stale posted copy does nothing once the layout pass has been handled or no
			// instance is current.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass yet; reposting keeps checking without blocking the
			// UI thread.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixel size so the percent-based positions
			// used by the handlers (PerXToCurrent, PerYToCurrent) have a fixed base.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-instance BA and the activity wrapper, runs both globals initializers, then
	 * raises activity_create followed by activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while the layout wait was pending; the old one then
        // stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.quadatec", "ir.quadatec.actazmoon");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.quadatec.actazmoon", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals first, then _globals: the wrappers that activity_create uses are only
        // created in _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actazmoon) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs handler code that may switch the current instance; if it did, the
		// resume event is skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actazmoon) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 and later. A failure is
        // printed and ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are collected lazily here and only turned into real menu entries in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely. Returning false when there are
        // no items tells Android to show no menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;    
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises "<eventName>_click". The name is lower-cased with BA.cul to match
			// the sub table.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is consumed here and turned into activity_actionbarhomeclick; all other
        // items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
	@Override
	 public boolean onPrepareOptionsMenu(Menu menu) {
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
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if a handler sub exists, so no lookup fails when none is
       // defined.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		/**
		 * The menu item title is passed as the event sender, and the click is reported as
		 * consumed.
		 */
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    public static Class<?> getObject() {
		return actazmoon.class;
	}
    /**
     * Cached results of subExists for the key handlers. null means not yet looked up; the first
     * key event fills them.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and handled in a posted
			// runnable. The keypress event then decides later, in runDirectly, whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the event synchronously, and its result decides whether the
				// default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress. A null or true result means consumed. A false result on the
		 * back key finishes the activity; on any other key it returns false so the caller falls
		 * back to super.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key-down, a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later GetStartingIntent calls, such as the cId lookup, see
		// the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran; there is then no BA state to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actazmoon) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actazmoon) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process as paused and clears mostCurrent. With dontPause the
        // instance keeps receiving events.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
    public void onDestroy() {
        super.onDestroy();
		// Destroyed instances must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, so it runs after the current lifecycle
        	// callback returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Keeps only a weak reference to the activity that asked for the resume. The event is dropped
     * if that activity is no longer current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            actazmoon current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actazmoon) Resume **");
		    // Logging and setActivityPaused run between the two checks, so the instance is checked
		    // again before the event is raised.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// BA delivers the result to whatever is waiting for it; the hook receives only the two
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which creates every view and collection wrapper for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One activity_permissionresult event is raised per permission, each with its name and a
     * granted flag. For example, two permissions with one granted produce two events, (perm1,
     * true) and (perm2, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Runs main.initializeProcessGlobals by reflection, using the package name plus ".main". Any
     * failure is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public Common __c = null;
public dateutils _dateutils = null;
public TypefaceWrapper _font = null;
public TypefaceWrapper _fontb = null;
/**
 * Number of pager pages, equal to the question count. It is set after _createlist and used to map
 * page indices to questions.
 */
public static int _intpager = 0;
public Hitex_LayoutView _lvline = null;
public LabelWrapper _lblnumber = null;
/**
 * Current question number, counting from 1. _globals sets it to 1 and _pb_onpagechanged recomputes
 * it from the page index.
 */
public static int _intques = 0;
public PagerBulletWrapper _pb = null;
public PanelWrapper _pnlimgpager = null;
public Hitex_Utils _su = null;
public PanelWrapper _pnlbtn = null;
public LabelWrapper _lblnextquestitle = null;
public LabelWrapper _lblnextquesicon = null;
public LabelWrapper _lblbackquestitle = null;
public LabelWrapper _lblbackquesicon = null;
public PanelWrapper _pnlendazmoon = null;
/**
 * Pager page index last reported by _pb_onpagechanged. The previous and next handlers step from
 * it.
 */
public static int _intpositonpager = 0;
/**
 * Kept in step with _listallques by index. Each entry maps an original answer index to its answer
 * text, with keys added in shuffled order.
 */
public List _listallanswers = null;
/**
 * One map per question with keys id and question, in the same order as actplaycourse3._listquiz.
 */
public List _listallques = null;
/**
 * Working handles that _addpager re-initializes for each page and each answer. The views stay
 * attached to their parents, so the fields only point at the most recently built ones.
 */
public Map _maponeanswer = null;
public PanelWrapper _pnlanswers = null;
public PanelWrapper _pnlborderanswer = null;
public MaterialDialogBuilderWrapper _mtr = null;
/**
 * _cd is the 16 dip light-grey rounded background of each answer container. _cd2 is the 8 dip
 * white background of each answer row, which _selectanswer_click also restores on deselect.
 */
public ColorDrawable _cd = null;
public ColorDrawable _cd2 = null;
/**
 * Maps with string keys id and answer, at most one per question id. It feeds the finish card and
 * the submitted result string.
 */
public List _listanswerselected = null;
public PanelWrapper _pnlbackend = null;
/**
 * Count of selected answers whose original index is 0, computed in _sendazmoon_click and shown as
 * the score.
 */
public static float _rateazmoon = 0f;
/**
 * Starting intent, captured in activity_create; _sendazmoon_click reads its cId extra.
 */
public IntentWrapper _intendata = null;
/**
 * Used with InitializeContext, so RunMethod calls public instance methods such as zxc on the
 * current activity.
 */
public JavaObject _jo = null;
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
public actoffline2 _actoffline2 = null;
public actabout _actabout = null;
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
 * Runs activity_create as a resumable sub, so its Sleep can suspend and resume the build without
 * blocking the UI thread.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(actazmoon parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
actazmoon parent;
boolean _firsttime;
AVLoadingIndicatorViewWrapper _indic = null;
LabelWrapper _lblback = null;
LabelWrapper _lbltitle = null;
CSBuilder _csnumber = null;
PagerBulletAdapter _pa = null;
int _i = 0;
PanelWrapper _p = null;
LabelWrapper _lblendazmoon = null;
/**
 * Bounds of the page-building loop. They are fields because the loop's test, body and increment
 * are split across separate states.
 */
int step9;
int limit9;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    // Each case sets the next state before running. A return suspends until BA resumes the sub,
    // while break goes straight on to the next state. State -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Shows a loading spinner centred on a white screen before the heavier build.
mycodes._setnavigationbarcolor(mostCurrent.activityBA,-16746819);
mostCurrent._activity.setColor(Common.Colors.White);
_indic = new AVLoadingIndicatorViewWrapper();
_indic.Initialize(processBA,(int) (22));
_indic.setIndicatorColor((int) (0xffcccccc));
// Centring a 48 dip view: x = 50%x - 24dip and y = 50%y - 24dip. On a 1080 px wide screen at
// density 3 that puts the left edge at 540 - 72 = 468 px.
mostCurrent._activity.AddView((View)(_indic.getObject()),Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (24)),Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (48)),Common.DipToCurrent((int) (48)));
// Suspends for 1000 ms; BA then resumes this sub at state 5.
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 5;
return;
case 5:
this.state = 1;
mostCurrent._intendata = mostCurrent._activity.GetStartingIntent();
_lblback = new LabelWrapper();
_lblback.Initialize(mostCurrent.activityBA,"lblBack");
_lblback.setTypeface((android.graphics.Typeface)(starter._fonticon.getObject()));
_lblback.setTextSize((float) (26));
_lblback.setTextColor(Common.Colors.Black);
_lblback.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe913))));
_lblback.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
// The back icon sits in a 40 dip wide slot whose left edge is 56 dip from the right edge, in the
// 56 dip tall top bar.
mostCurrent._activity.AddView((View)(_lblback.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56)),(int) (0),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (56)));
// The answer lists and both drawables are initialized here, before _createlist and _addpager use
// them.
mostCurrent._listallanswers.Initialize();
mostCurrent._listanswerselected.Initialize();
mostCurrent._cd.Initialize((int) (0xfff7f7f7),Common.DipToCurrent((int) (16)));
mostCurrent._cd2.Initialize(Common.Colors.White,Common.DipToCurrent((int) (8)));
_lbltitle = new LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent._fontb.getObject()));
_lbltitle.setTextSize((float) (18));
_lbltitle.setTextColor(Common.Colors.Black);
_lbltitle.setText(BA.ObjectToCharSequence("آزمون پایانی"));
_lbltitle.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
// The title fills the space between the 56 dip back area on the right and the question counter on
// the left, so its width is 100%x minus 112 dip.
mostCurrent._activity.AddView((View)(_lbltitle.getObject()),Common.DipToCurrent((int) (56)),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (112)),Common.DipToCurrent((int) (56)));
mostCurrent._lblnumber.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblnumber.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lblnumber.setTextSize((float) (22));
mostCurrent._lblnumber.setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._activity.AddView((View)(mostCurrent._lblnumber.getObject()),Common.DipToCurrent((int) (16)),(int) (0),Common.DipToCurrent((int) (64)),Common.DipToCurrent((int) (56)));
_csnumber = new CSBuilder();
// Builds the "current / total" counter: the current number in black, the total in grey, each
// passed through mycodes._convertenglish. With _intques 1 and five questions it shows 1 then " /
// 5".
_csnumber.Initialize().Color(Common.Colors.Black).Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(_intques)))).Pop().Color(Common.Colors.Gray).Append(BA.ObjectToCharSequence(" / "+mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(actplaycourse3._listquiz.getSize())))).PopAll();
mostCurrent._lblnumber.setText(BA.ObjectToCharSequence(_csnumber.getObject()));
// The counter width is refitted to its text plus 12 dip each time the text changes; the same is
// done in _pb_onpagechanged.
mostCurrent._lblnumber.setWidth((int) (mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblnumber)+Common.DipToCurrent((int) (12))));
// Horizontal right-to-left list used as a segmented progress line. Its item count and binding come
// from the _lvline_* handlers.
mostCurrent._lvline.Initializer(mostCurrent.activityBA,"lvLine").ListView().Horizontal().RTL().Build();
mostCurrent._activity.AddView((View)(mostCurrent._lvline.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (64)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (4)));
mostCurrent._lvline.Show();
// Must run before the pages are built, because _addpager reads _listallques and _listallanswers by
// question index.
_createlist();
_intpager = actplaycourse3._listquiz.getSize();
mostCurrent._pnlimgpager.Initialize(mostCurrent.activityBA,"");
// The pager area starts at 68 dip and is 100%y minus 124 dip tall, which leaves 56 dip for the
// bottom buttons, since 68 + 56 = 124.
mostCurrent._activity.AddView((View)(mostCurrent._pnlimgpager.getObject()),(int) (0),Common.DipToCurrent((int) (68)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (124)));
_pa = new PagerBulletAdapter();
_pa.Initialize(mostCurrent.activityBA);
// Falls through to state 1, which sets up the page loop.
break;

// Runs _i from 0 to _intpager - 1. With no questions the limit is -1, the first test in state 7
// fails, and control goes straight to state 4.
case 1:
this.state = 4;
step9 = 1;
limit9 = (int) (_intpager-1);
_i = (int) (0) ;
this.state = 7;
break;

case 7:
this.state = 4;
// The test covers both step signs; here the step is 1, so it reduces to _i <= limit9.
if ((step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9)) this.state = 3;
break;

case 8:
this.state = 7;
_i = ((int)(0 + _i + step9)) ;
break;

// Page _i receives question _intpager - 1 - _i, so pages are added in reverse. With 5 questions,
// page 0 holds question index 4 and page 4 holds index 0.
case 3:
this.state = 8;
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"p");
_addpager(_p,(int) (_intpager-1-_i));
_pa.AddPage((View)(_p.getObject()));
break;

case 4:
this.state = -1;
mostCurrent._pb = new PagerBulletWrapper();
mostCurrent._pb.Initialize(mostCurrent.activityBA,_pa,"pb");
mostCurrent._pb.setTransition((int) (0));
// Both dot colours have alpha 1 of 255, so the pager bullets are practically invisible; the line
// list stands in for them.
mostCurrent._pb.setDotsColor(Colors.ARGB((int) (1),(int) (255),(int) (255),(int) (255)),Colors.ARGB((int) (1),(int) (255),(int) (255),(int) (255)));
mostCurrent._pb.GotoPage(_intpager);
// Sized from pnlimgpager, which already has explicit dimensions from its AddView above.
mostCurrent._pnlimgpager.AddView((View)(mostCurrent._pb.getObject()),(int) (0),(int) (0),mostCurrent._pnlimgpager.getWidth(),mostCurrent._pnlimgpager.getHeight());
mostCurrent._pnlbtn.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbtn.setColor(Common.Colors.White);
// Bottom button bar, 56 dip tall and placed at 100%y minus 56 dip.
mostCurrent._activity.AddView((View)(mostCurrent._pnlbtn.getObject()),(int) (0),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._lblbackquesicon.Initialize(mostCurrent.activityBA,"backques");
mostCurrent._lblbackquesicon.setTypeface((android.graphics.Typeface)(starter._fonticon.getObject()));
mostCurrent._lblbackquesicon.setTextSize((float) (18));
mostCurrent._lblbackquesicon.setTextColor(Common.Colors.Black);
mostCurrent._lblbackquesicon.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe913))));
mostCurrent._lblbackquesicon.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
// Added at a provisional position, then narrowed to its text width, then moved so its right edge
// sits 16 dip from the bar's right edge. Example: bar 1080 px, 16 dip = 48 px and icon 54 px gives
// left = 978.
mostCurrent._pnlbtn.AddView((View)(mostCurrent._lblbackquesicon.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (48)),(int) (0),Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (56)));
mostCurrent._lblbackquesicon.setWidth((int) (mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblbackquesicon)));
mostCurrent._lblbackquesicon.setLeft((int) (mostCurrent._pnlbtn.getWidth()-Common.DipToCurrent((int) (16))-mostCurrent._lblbackquesicon.getWidth()));
mostCurrent._lblbackquestitle.Initialize(mostCurrent.activityBA,"backques");
mostCurrent._lblbackquestitle.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lblbackquestitle.setTextSize((float) (14));
mostCurrent._lblbackquestitle.setTextColor(Common.Colors.Black);
mostCurrent._lblbackquestitle.setText(BA.ObjectToCharSequence("سؤال قبلی"));
mostCurrent._lblbackquestitle.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
// The previous-question title is likewise narrowed and then placed to the left of the icon: left =
// bar width - 20 dip - title width - icon width.
mostCurrent._pnlbtn.AddView((View)(mostCurrent._lblbackquestitle.getObject()),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (0),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._lblbackquesicon.getWidth()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (56)));
mostCurrent._lblbackquestitle.setWidth((int) (mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblbackquestitle)));
mostCurrent._lblbackquestitle.setLeft((int) (mostCurrent._pnlbtn.getWidth()-Common.DipToCurrent((int) (20))-mostCurrent._lblbackquestitle.getWidth()-mostCurrent._lblbackquesicon.getWidth()));
mostCurrent._lblnextquesicon.Initialize(mostCurrent.activityBA,"nextques");
mostCurrent._lblnextquesicon.setTypeface((android.graphics.Typeface)(starter._fonticon.getObject()));
mostCurrent._lblnextquesicon.setTextSize((float) (18));
mostCurrent._lblnextquesicon.setTextColor(Common.Colors.Black);
mostCurrent._lblnextquesicon.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe91f))));
mostCurrent._lblnextquesicon.setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL);
// The next-question icon sits at 16 dip from the left, and its title starts at 20 dip plus the
// icon width, mirroring the previous pair.
mostCurrent._pnlbtn.AddView((View)(mostCurrent._lblnextquesicon.getObject()),Common.DipToCurrent((int) (16)),(int) (0),Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (56)));
mostCurrent._lblnextquesicon.setWidth((int) (mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblnextquesicon)));
mostCurrent._lblnextquestitle.Initialize(mostCurrent.activityBA,"nextques");
mostCurrent._lblnextquestitle.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lblnextquestitle.setTextSize((float) (14));
mostCurrent._lblnextquestitle.setTextColor(Common.Colors.Black);
mostCurrent._lblnextquestitle.setText(BA.ObjectToCharSequence("سؤال بعدی"));
mostCurrent._lblnextquestitle.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._pnlbtn.AddView((View)(mostCurrent._lblnextquestitle.getObject()),(int) (Common.DipToCurrent((int) (20))+mostCurrent._lblnextquesicon.getWidth()),(int) (0),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (56)));
mostCurrent._lblnextquestitle.setWidth((int) (mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblnextquestitle)));
mostCurrent._pnlendazmoon.Initialize(mostCurrent.activityBA,"endAzmoon");
// A rounded gradient pill with 24 dip corners. It stays hidden until the last question is shown
// and then covers the next-question controls.
_setpanelradii(mostCurrent._pnlendazmoon,-15105920,-16074568,new float[]{(float) (Common.DipToCurrent((int) (24))),(float) (Common.DipToCurrent((int) (24))),(float) (Common.DipToCurrent((int) (24))),(float) (Common.DipToCurrent((int) (24))),(float) (Common.DipToCurrent((int) (24))),(float) (Common.DipToCurrent((int) (24))),(float) (Common.DipToCurrent((int) (24))),(float) (Common.DipToCurrent((int) (24)))});
mostCurrent._pnlendazmoon.setVisible(Common.False);
mostCurrent._pnlbtn.AddView((View)(mostCurrent._pnlendazmoon.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (8)),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.DipToCurrent((int) (40)));
_lblendazmoon = new LabelWrapper();
_lblendazmoon.Initialize(mostCurrent.activityBA,"endAzmoon");
_lblendazmoon.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblendazmoon.setTextSize((float) (14));
_lblendazmoon.setTextColor(Common.Colors.White);
_lblendazmoon.setText(BA.ObjectToCharSequence("پایان آزمون"));
_lblendazmoon.setGravity(Common.Gravity.CENTER);
// The label fills the pill using the size the pill received in its AddView just above.
mostCurrent._pnlendazmoon.AddView((View)(_lblendazmoon.getObject()),(int) (0),(int) (0),mostCurrent._pnlendazmoon.getWidth(),mostCurrent._pnlendazmoon.getHeight());
// Full-screen overlay in black at alpha 180, raised by 15 dip of elevation so it draws above the
// other views. It starts hidden and later holds the finish card.
mostCurrent._pnlbackend.Initialize(mostCurrent.activityBA,"pnlbackend");
mostCurrent._pnlbackend.setColor(Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
mostCurrent._pnlbackend.setVisible(Common.False);
mostCurrent._pnlbackend.setElevation((float) (Common.DipToCurrent((int) (15))));
mostCurrent._activity.AddView((View)(mostCurrent._pnlbackend.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The spinner fades out over 300 ms once the whole UI is built.
_indic.SetVisibleAnimated((int) (300),Common.False);
break;

            }
        }
    }
}
/**
 * Fills one pager page for question index _i: a scroll view holding the question label and a
 * rounded answers panel with one tappable row per shuffled answer. The content heights are
 * computed at the end.
 */
public static String  _addpager(PanelWrapper _p,int _i) throws Exception{
ScrollViewWrapper _scroll = null;
LabelWrapper _lblquestion = null;
Map _mapone = null;
LabelWrapper _lblanswer = null;
int _top = 0;
int _pagerheight = 0;
int _t = 0;
// Clears the page first, so calling this again for the same panel does not stack duplicate views.
_p.RemoveAllViews();
_scroll = new ScrollViewWrapper();
// The scroll content starts at 1200 dip tall; its real height is set after the answer rows have
// been measured.
_scroll.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1200)));
// Depends on pnlimgpager already having its height, which state 5 of activity_create sets before
// the page loop.
_p.AddView((View)(_scroll.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlimgpager.getHeight());
_scroll.getPanel().setColor((int) (0xfff7f7f7));
_lblquestion = new LabelWrapper();
_lblquestion.Initialize(mostCurrent.activityBA,"");
_lblquestion.setGravity(Common.Gravity.RIGHT);
_lblquestion.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblquestion.setTextSize((float) (16));
_lblquestion.setTextColor((int) (0xff333333));
_mapone = new Map();
_mapone.setObject((java.util.Map)(mostCurrent._listallques.Get(_i)));
_lblquestion.setText(BA.ObjectToCharSequence(_mapone.Get((Object)("question"))));
// makes the question label scrollable
mostCurrent._jo.InitializeContext(processBA).RunMethod("zxc",new Object[]{(Object)(_lblquestion.getObject())});
_lblquestion.setColor(Common.Colors.White);
_lblquestion.setPadding(new int[]{Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (0))});
// The question label has a fixed height of 148 dip. Longer text scrolls inside the label through
// the movement method set by zxc.
_scroll.getPanel().AddView((View)(_lblquestion.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (148)));
mostCurrent._pnlanswers.Initialize(mostCurrent.activityBA,"");
// The answers panel is tagged with the question id; each row repeats that id in its own tag.
mostCurrent._pnlanswers.setTag(_mapone.Get((Object)("id")));
mostCurrent._pnlanswers.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
// The answers panel starts 8 dip above the label's bottom, so it overlaps the white label with its
// rounded top (148 - 8 = 140 dip).
_scroll.getPanel().AddView((View)(mostCurrent._pnlanswers.getObject()),(int) (0),(int) (_lblquestion.getTop()+_lblquestion.getHeight()-Common.DipToCurrent((int) (8))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (900)));
mostCurrent._maponeanswer.Initialize();
mostCurrent._maponeanswer.setObject((java.util.Map)(mostCurrent._listallanswers.Get(_i)));
// Running y position inside the answers panel for the next row, starting 16 dip from the top.
_top = Common.DipToCurrent((int) (16));
{
final int step20 = 1;
final int limit20 = (int) (mostCurrent._maponeanswer.getSize()-1);
_t = (int) (0) ;
// Walks the answer map in key order, which is the shuffled order in which _createlist inserted the
// keys.
for (;(step20 > 0 && _t <= limit20) || (step20 < 0 && _t >= limit20) ;_t = ((int)(0 + _t + step20))) {
// Event name selectAnswer routes taps on the row to _selectanswer_click.
mostCurrent._pnlborderanswer.Initialize(mostCurrent.activityBA,"selectAnswer");
// tag holds "<question id>#<answer key>"
mostCurrent._pnlborderanswer.setTag((Object)(BA.ObjectToString(_mapone.Get((Object)("id")))+"#"+BA.ObjectToString(mostCurrent._maponeanswer.GetKeyAt(_t))));
mostCurrent._pnlborderanswer.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd2.getObject()));
mostCurrent._pnlanswers.AddView((View)(mostCurrent._pnlborderanswer.getObject()),Common.DipToCurrent((int) (16)),_top,(int) (mostCurrent._pnlanswers.getWidth()-Common.DipToCurrent((int) (32))),Common.DipToCurrent((int) (56)));
_lblanswer = new LabelWrapper();
_lblanswer.Initialize(mostCurrent.activityBA,"");
_lblanswer.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblanswer.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_lblanswer.setTextSize((float) (14));
_lblanswer.setTextColor((int) (0xff333333));
_lblanswer.setText(BA.ObjectToCharSequence(mostCurrent._maponeanswer.Get(mostCurrent._maponeanswer.GetKeyAt(_t))));
mostCurrent._pnlborderanswer.AddView((View)(_lblanswer.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (8)),(int) (mostCurrent._pnlborderanswer.getWidth()-Common.DipToCurrent((int) (32))),Common.DipToCurrent((int) (40)));
// Row height follows the text: at least 40 dip for the label, plus 16 dip of padding for the row.
// A two-line answer measured at 60 dip gives a 76 dip row.
_lblanswer.setHeight((int) (mostCurrent._su.GetTextHeight(_lblanswer)));
if (_lblanswer.getHeight()<Common.DipToCurrent((int) (40))) { 
_lblanswer.setHeight(Common.DipToCurrent((int) (40)));};
mostCurrent._pnlborderanswer.setHeight((int) (_lblanswer.getHeight()+Common.DipToCurrent((int) (16))));
// The next row starts 8 dip below this one. Two 40 dip answers give top = 16 + (56 + 8) + (56 + 8)
// = 144 dip.
_top = (int) (_top+mostCurrent._pnlborderanswer.getHeight()+Common.DipToCurrent((int) (8)));
 }
};
// Answers panel height is the last top plus 32 dip: 176 dip in the two-answer example.
mostCurrent._pnlanswers.setHeight((int) (_top+Common.DipToCurrent((int) (32))));
// Scroll content height is the last top plus 164 dip, to allow for the question area above: 144 +
// 164 = 308 dip in the example.
_scroll.getPanel().setHeight((int) (_top+Common.DipToCurrent((int) (164))));
_pagerheight = (int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (124)));
// Short pages are stretched to the full pager height so the grey background fills the whole page.
if (_scroll.getPanel().getHeight()<_pagerheight) { 
_scroll.getPanel().setHeight(_pagerheight);};
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Returning true consumes the key, so HandleKeyDelayed.runDirectly does not finish the activity on
 * its own. Keys other than back return false and fall through to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode == KeyEvent.KEYCODE_BACK) {
// Back first closes the finish overlay if it is open, and only otherwise asks whether to leave the
// quiz.
if (mostCurrent._pnlbackend.getVisible()) { 
mostCurrent._pnlbackend.SetVisibleAnimated((int) (300),Common.False);
return Common.True;
 }
// The dialog reports its buttons to _mtrexit_buttonpressed; the negative text is left empty.
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrExit");
mostCurrent._mtr.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),(android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._mtr.Content(BA.ObjectToCharSequence("آیا قصد خروج از آزمون را دارید؟"));
mostCurrent._mtr.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
mostCurrent._mtr.NegativeText(BA.ObjectToCharSequence(""));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"بازگشت به آزمون","Center").getObject()));
mostCurrent._mtr.Show();
return Common.True;
 }
return false;
}
/**
 * Pages are in reverse order, so the previous question is on page index + 1. Nothing happens on
 * question 1.
 */
public static String  _backques_click() throws Exception{
if (_intques>1) { 
mostCurrent._pb.GotoPage((int) (_intpositonpager+1));
 };
return "";
}
public static String  _cancelend_click() throws Exception{
mostCurrent._pnlbackend.SetVisibleAnimated((int) (300),Common.False);
return "";
}
/**
 * Builds _listallques and, at the same index, a shuffled answer map for each quiz entry. Each
 * entry is a map with questionId, question and an answers list.
 */
public static String  _createlist() throws Exception{
Map _mapitem = null;
Map _mapquesanswer = null;
List _listanswers = null;
List _listrandom = null;
Map _mapanswers = null;
int _i = 0;
int _j = 0;
mostCurrent._listallques.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (actplaycourse3._listquiz.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))) {
_mapitem = new Map();
_mapitem.setObject((java.util.Map)(actplaycourse3._listquiz.Get(_i)));
_mapquesanswer = new Map();
_mapquesanswer.Initialize();
// questionId is stored under the key id, which later forms the first part of each row tag.
_mapquesanswer.Put((Object)("id"),_mapitem.Get((Object)("questionId")));
_mapquesanswer.Put((Object)("question"),_mapitem.Get((Object)("question")));
mostCurrent._listallques.Add((Object)(_mapquesanswer.getObject()));
_listanswers = new List();
_listanswers.setObject((java.util.List)(_mapitem.Get((Object)("answers"))));
_listrandom = new List();
_listrandom.Initialize();
// random permutation of the answer indices
while (_listrandom.getSize()<_listanswers.getSize()) {
// Rnd returns a value from 0 up to but not including the size; repeats are skipped until every
// index has been drawn once. For three answers, draws 2, 2, 0, 1 produce the order [2, 0, 1].
_j = Common.Rnd((int) (0),_listanswers.getSize());
if (_listrandom.IndexOf((Object)(_j))==-1) { 
_listrandom.Add((Object)(_j));
 };
 }
;
_mapanswers = new Map();
_mapanswers.Initialize();
{
final int step20 = 1;
final int limit20 = (int) (_listanswers.getSize()-1);
_j = (int) (0) ;
for (;(step20 > 0 && _j <= limit20) || (step20 < 0 && _j >= limit20) ;_j = ((int)(0 + _j + step20))) {
// The key is the answer's original index and the value its text, inserted in the shuffled order.
// In the example the map becomes {2: answer2, 0: answer0, 1: answer1}.
_mapanswers.Put(_listrandom.Get(_j),_listanswers.Get((int)(BA.ObjectToNumber(_listrandom.Get(_j)))));
 }
};
// Added at the same position as the question in _listallques, so _addpager can look both up with
// one index.
mostCurrent._listallanswers.Add((Object)(_mapanswers.getObject()));
 }
};
return "";
}
/**
 * Shows a confirmation card on the dark overlay with the answered count and send and cancel
 * buttons. With no selection it only shows a toast.
 */
public static String  _endazmoon_click() throws Exception{
PanelWrapper _pnlback = null;
LabelWrapper _lbltitle = null;
CSBuilder _cstitle = null;
LabelWrapper _lblazmoon = null;
LabelWrapper _lblnote = null;
LabelWrapper _lblcancel = null;
PanelWrapper _pnlsend = null;
LabelWrapper _lblsend = null;
if (mostCurrent._listanswerselected.getSize()>0) { 
// Removes any card from an earlier open, so only one card is present at a time.
mostCurrent._pnlbackend.RemoveAllViews();
_pnlback = new PanelWrapper();
_pnlback.Initialize(mostCurrent.activityBA,"");
// _cd is replaced with a white drawable with 8 dip corners, which becomes the card background.
mostCurrent._cd = new ColorDrawable();
mostCurrent._cd.Initialize(Common.Colors.White,Common.DipToCurrent((int) (8)));
_pnlback.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
// Provisional placement: 10%x from the left, 80%x wide, 360 dip tall, around the vertical centre.
// Height and top are recomputed once the contents are known.
mostCurrent._pnlbackend.AddView((View)(_pnlback.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (180)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.DipToCurrent((int) (360)));
_lbltitle = new LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lbltitle.setTextSize((float) (22));
_lbltitle.setGravity(Common.Gravity.CENTER);
_pnlback.AddView((View)(_lbltitle.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (16)),(int) (_pnlback.getWidth()-Common.DipToCurrent((int) (32))),Common.DipToCurrent((int) (56)));
_cstitle = new CSBuilder();
// The title shows "answered / total", for example 3 then " / 5", with the same black and grey
// styling as the top counter.
_cstitle.Initialize().Color(Common.Colors.Black).Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._listanswerselected.getSize())))).Pop().Color(Common.Colors.Gray).Append(BA.ObjectToCharSequence(" / "+mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(actplaycourse3._listquiz.getSize())))).PopAll();
_lbltitle.setText(BA.ObjectToCharSequence(_cstitle.getObject()));
_lblazmoon = new LabelWrapper();
_lblazmoon.Initialize(mostCurrent.activityBA,"");
_lblazmoon.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblazmoon.setTextSize((float) (16));
_lblazmoon.setTextColor((int) (0xff333333));
_lblazmoon.setGravity(Common.Gravity.CENTER);
_lblazmoon.setText(BA.ObjectToCharSequence("شما به "+mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._listanswerselected.getSize()))+" از "+mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(actplaycourse3._listquiz.getSize()))+" سؤال پاسخ دادید."));
_pnlback.AddView((View)(_lblazmoon.getObject()),Common.DipToCurrent((int) (16)),(int) (_lbltitle.getTop()+_lbltitle.getHeight()),(int) (_pnlback.getWidth()-Common.DipToCurrent((int) (32))),Common.DipToCurrent((int) (64)));
_lblnote = new LabelWrapper();
_lblnote.Initialize(mostCurrent.activityBA,"");
_lblnote.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblnote.setTextSize((float) (14));
_lblnote.setTextColor((int) (0xff999999));
_lblnote.setGravity(Common.Gravity.CENTER);
_lblnote.setText(BA.ObjectToCharSequence("در صورت پایان دادن به آزمون\u060c پاسخ\u200cها برای مدیریت ارسال شده و دیگر قابل ویرایش نخواهد بود."));
_pnlback.AddView((View)(_lblnote.getObject()),Common.DipToCurrent((int) (16)),(int) (_lblazmoon.getTop()+_lblazmoon.getHeight()),(int) (_pnlback.getWidth()-Common.DipToCurrent((int) (32))),Common.DipToCurrent((int) (96)));
// The note label is resized to its measured text height plus 16 dip so the buttons can be placed
// below it.
_lblnote.setHeight((int) (mostCurrent._su.GetTextHeight(_lblnote)+Common.DipToCurrent((int) (16))));
_lblcancel = new LabelWrapper();
_lblcancel.Initialize(mostCurrent.activityBA,"CancelEnd");
_lblcancel.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblcancel.setTextSize((float) (16));
_lblcancel.setTextColor((int) (0xff666666));
_lblcancel.setGravity(Common.Gravity.CENTER);
_lblcancel.setText(BA.ObjectToCharSequence("انصراف"));
// Cancel takes the right half of the card. The send pill takes the left half minus a 16 dip
// margin, on the same row.
_pnlback.AddView((View)(_lblcancel.getObject()),(int) (_pnlback.getWidth()/(double)2),(int) (_lblnote.getTop()+_lblnote.getHeight()+Common.DipToCurrent((int) (16))),(int) (_pnlback.getWidth()/(double)2),Common.DipToCurrent((int) (48)));
_pnlsend = new PanelWrapper();
_pnlsend.Initialize(mostCurrent.activityBA,"SendAzmoon");
_setpanelradii(_pnlsend,-15105920,-16074568,new float[]{(float) (Common.DipToCurrent((int) (24))),(float) (Common.DipToCurrent((int) (24))),(float) (Common.DipToCurrent((int) (24))),(float) (Common.DipToCurrent((int) (24))),(float) (Common.DipToCurrent((int) (24))),(float) (Common.DipToCurrent((int) (24))),(float) (Common.DipToCurrent((int) (24))),(float) (Common.DipToCurrent((int) (24)))});
_pnlback.AddView((View)(_pnlsend.getObject()),Common.DipToCurrent((int) (16)),(int) (_lblnote.getTop()+_lblnote.getHeight()+Common.DipToCurrent((int) (16))),(int) (_pnlback.getWidth()/(double)2-Common.DipToCurrent((int) (16))),Common.DipToCurrent((int) (48)));
_lblsend = new LabelWrapper();
_lblsend.Initialize(mostCurrent.activityBA,"SendAzmoon");
_lblsend.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblsend.setTextSize((float) (16));
_lblsend.setTextColor(Common.Colors.Black);
_lblsend.setGravity(Common.Gravity.CENTER);
_lblsend.setText(BA.ObjectToCharSequence("پایان آزمون"));
_pnlsend.AddView((View)(_lblsend.getObject()),(int) (0),(int) (0),_pnlsend.getWidth(),_pnlsend.getHeight());
// The card height ends 32 dip below the buttons, and the card is then re-centred: top = 50%y -
// height / 2. A 900 px card on a 1920 px screen gets top = 960 - 450 = 510.
_pnlback.setHeight((int) (_lblcancel.getTop()+_lblcancel.getHeight()+Common.DipToCurrent((int) (32))));
_pnlback.setTop((int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-(_pnlback.getHeight()/(double)2)));
mostCurrent._pnlbackend.SetVisibleAnimated((int) (300),Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"شما به هیچ سؤالی پاسخ نداده\u200cاید!","Center").getObject()),Common.False);
 };
return "";
}
/**
 * Runs through initializeGlobals before activity_create for each new instance. It creates fresh
 * wrappers, resets the counters, and loads the two fonts from assets.
 */
public static String  _globals() throws Exception{
mostCurrent._font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iransansmobile.ttf"));
mostCurrent._fontb = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("IRANSansMobile_Medium.ttf"));
// Question numbering starts at 1, which also makes the previous-question controls start out
// disabled.
_intques = (int) (1);
mostCurrent._lvline = new Hitex_LayoutView();
mostCurrent._lblnumber = new LabelWrapper();
mostCurrent._pb = new PagerBulletWrapper();
mostCurrent._pnlimgpager = new PanelWrapper();
_intpager = (int) (0);
mostCurrent._su = new Hitex_Utils();
mostCurrent._pnlbtn = new PanelWrapper();
mostCurrent._lblnextquestitle = new LabelWrapper();
mostCurrent._lblnextquesicon = new LabelWrapper();
mostCurrent._lblbackquestitle = new LabelWrapper();
mostCurrent._lblbackquesicon = new LabelWrapper();
mostCurrent._pnlendazmoon = new PanelWrapper();
_intpositonpager = (int) (0);
mostCurrent._listallanswers = new List();
mostCurrent._listallques = new List();
mostCurrent._maponeanswer = new Map();
mostCurrent._pnlanswers = new PanelWrapper();
mostCurrent._pnlborderanswer = new PanelWrapper();
mostCurrent._mtr = new MaterialDialogBuilderWrapper();
mostCurrent._cd = new ColorDrawable();
mostCurrent._cd2 = new ColorDrawable();
mostCurrent._listanswerselected = new List();
mostCurrent._pnlbackend = new PanelWrapper();
_rateazmoon = (float) (0);
mostCurrent._intendata = new IntentWrapper();
mostCurrent._jo = new JavaObject();
return "";
}
public static String  _lblback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * One progress segment per question.
 */
public static int  _lvline_getitemcount() throws Exception{
return actplaycourse3._listquiz.getSize();
}
/**
 * Colours the segment whose position + 1 equals the current question number; all the others get
 * the light grey. Because the list is right-to-left, question 1 is on the right.
 */
public static String  _lvline_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
PanelWrapper _bgchecked = null;
_bgchecked = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_holder.GetView((int) (0)).getObject()));
if (_position+1==_intques) { 
_bgchecked.setColor(-16074568);
 }else {
_bgchecked.setColor((int) (0xffe2e2e2));
 };
// Segment width is (100%x - 32 dip) / question count. At 360 dip wide with 8 questions, that is
// 328 / 8 = 41 dip each.
_holder.setWidth((int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (32)))/(double)actplaycourse3._listquiz.getSize()));
return "";
}
public static String  _lvline_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
PanelWrapper _baseview = null;
_baseview = new PanelWrapper();
_baseview.Initialize(mostCurrent.activityBA,"");
// The coloured bar is 4 dip narrower than its segment, which leaves a gap between neighbours, and
// 4 dip tall.
_holder.AddView((View)(_baseview.getObject()),(int) (0),(int) (0),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (32)))/(double)actplaycourse3._listquiz.getSize()-Common.DipToCurrent((int) (4))),Common.DipToCurrent((int) (4)));
return "";
}
/**
 * No work of its own; _sendazmoon_onnext waits on this event name to learn which button was
 * pressed.
 */
public static void  _mtrazmoon_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static String  _mtrexit_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
// switchObjectToInt returns the position of the matching constant: 0 for positive, which leaves
// the quiz, and 1 for neutral, which only closes the dialog.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
mostCurrent._activity.Finish();
 break; }
case 1: {
_dialog.Dismiss();
 break; }
}
;
return "";
}
/**
 * The next question is on the lower page index because the pages are reversed. Nothing happens on
 * the last question.
 */
public static String  _nextques_click() throws Exception{
if (_intques<actplaycourse3._listquiz.getSize()) { 
mostCurrent._pb.GotoPage((int) (_intpositonpager-1));
 };
return "";
}
/**
 * Called whenever the pager settles on a page. It updates the question number, progress line,
 * counter and button states from the page index.
 */
public static String  _pb_onpagechanged(int _currentpage) throws Exception{
CSBuilder _csnumber = null;
_intpositonpager = _currentpage;
// pages are added in reverse order, so the question number counts down from intpager
_intques = (int) (_intpager-_currentpage);
// Rebinding makes _lvline_onbindviewholder move the highlight to the new question.
mostCurrent._lvline.notifyDataSetChanged();
_csnumber = new CSBuilder();
_csnumber.Initialize().Color(Common.Colors.Black).Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(_intques)))).Pop().Color(Common.Colors.Gray).Append(BA.ObjectToCharSequence(" / "+mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(actplaycourse3._listquiz.getSize())))).PopAll();
mostCurrent._lblnumber.setText(BA.ObjectToCharSequence(_csnumber.getObject()));
mostCurrent._lblnumber.setWidth((int) (mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblnumber)+Common.DipToCurrent((int) (12))));
// On the last question the next controls are hidden and the finish pill fades in; on any other
// question the reverse happens.
if (_intques==actplaycourse3._listquiz.getSize()) { 
mostCurrent._lblnextquesicon.setVisible(Common.False);
mostCurrent._lblnextquestitle.setVisible(Common.False);
mostCurrent._pnlendazmoon.SetVisibleAnimated((int) (300),Common.True);
 }else {
mostCurrent._pnlendazmoon.SetVisibleAnimated((int) (300),Common.False);
mostCurrent._lblnextquesicon.setVisible(Common.True);
mostCurrent._lblnextquestitle.setVisible(Common.True);
 };
// The previous controls are greyed out on question 1. They stay clickable, but _backques_click
// ignores taps when _intques is 1.
if (_intques==1) { 
mostCurrent._lblbackquesicon.setTextColor((int) (0xffcccccc));
mostCurrent._lblbackquestitle.setTextColor((int) (0xffcccccc));
 }else {
mostCurrent._lblbackquesicon.setTextColor(Common.Colors.Black);
mostCurrent._lblbackquestitle.setTextColor(Common.Colors.Black);
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Toggles the tapped answer row. It resets every row of that question, removes the question's
 * earlier selection, and adds and highlights the new one unless the same answer was tapped again.
 */
public static String  _selectanswer_click() throws Exception{
PanelWrapper _p = null;
PanelWrapper _parent = null;
ConcreteViewWrapper _v = null;
LabelWrapper _lbl = null;
String[] _parts = null;
Map _mapselect = null;
Map _mapanssend = null;
boolean _select = false;
int _i = 0;
// The sender is the tapped row panel, and its parent is the answers panel of that question.
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_parent = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p.getParent()));
{
// Recursively resets every container to the white row background and every text view to dark grey,
// which clears the highlight of the previously selected row.
final BA.IterableList group3 = _parent.GetAllViewsRecursive();
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group3.Get(index3)));
if (_v.getObjectOrNull() instanceof ViewGroup) { 
_v.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd2.getObject()));
 }else if(_v.getObjectOrNull() instanceof TextView) { 
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_v.getObject()));
_lbl.setTextColor((int) (0xff333333));
 };
 }
};
// The tag has the form "<id>#<answer key>", so part 0 is the question id and part 1 is the
// original answer index, both as strings.
_parts = Regex.Split("#",BA.ObjectToString(_p.getTag()));
_mapanssend = new Map();
_mapanssend.Initialize();
_mapanssend.Put((Object)("id"),(Object)(_parts[0]));
_mapanssend.Put((Object)("answer"),(Object)(_parts[1]));
_select = Common.True;
// walk backwards so RemoveAt does not shift entries that are still to be visited
{
final int step49 = -1;
final int limit49 = 0;
_i = (int) (mostCurrent._listanswerselected.getSize()-1) ;
for (;(step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49) ;_i = ((int)(0 + _i + step49))) {
_mapselect = new Map();
_mapselect.setObject((java.util.Map)(mostCurrent._listanswerselected.Get(_i)));
// Any selection for the same question is removed. If it held the same answer, the tap is a
// deselect. Example: with {7, 2} stored, tapping 7#2 leaves nothing selected, while tapping 7#1
// replaces it with {7, 1}.
if ((_mapselect.Get((Object)("id"))).equals(_mapanssend.Get((Object)("id")))) { 
if ((_mapselect.Get((Object)("answer"))).equals(_mapanssend.Get((Object)("answer")))) { 
mostCurrent._listanswerselected.RemoveAt(_i);
_select = Common.False;
 }else {
mostCurrent._listanswerselected.RemoveAt(_i);
 };
 };
 }
};
// Only a new selection is stored and highlighted, with the gradient and white text; a deselect
// leaves the rows in the reset colours.
if (_select==Common.True) { 
mostCurrent._listanswerselected.Add((Object)(_mapanssend.getObject()));
_setpanelradii(_p,-15105920,-16074568,new float[]{(float) (Common.DipToCurrent((int) (8))),(float) (Common.DipToCurrent((int) (8))),(float) (Common.DipToCurrent((int) (8))),(float) (Common.DipToCurrent((int) (8))),(float) (Common.DipToCurrent((int) (8))),(float) (Common.DipToCurrent((int) (8))),(float) (Common.DipToCurrent((int) (8))),(float) (Common.DipToCurrent((int) (8)))});
// The answer label is the first child that _addpager added to the row.
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (0)).getObject()));
_lbl.setTextColor(Common.Colors.White);
 };
return "";
}
/**
 * Submits the selections. It needs a connection, counts the score, builds the result string, and
 * fires a Retrofit request whose replies arrive in the _sendazmoon_* handlers.
 */
public static String  _sendazmoon_click() throws Exception{
int _i = 0;
List _listcorrect = null;
Map _j = null;
String _result = "";
Map _map = null;
Map _map3 = null;
Retrofit _rr = null;
if (mycodes._checkconnection(mostCurrent.activityBA)) { 
_listcorrect = new List();
_listcorrect.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._listanswerselected.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))) {
_j = new Map();
_j.setObject((java.util.Map)(mostCurrent._listanswerselected.Get(_i)));
// Counts selections whose answer key is "0", that is, the answer at original index 0 in the quiz
// entry. With selections {12, 0} and {15, 3} the score is 1.
if ((_j.Get((Object)("answer"))).equals((Object)("0"))) { 
_listcorrect.Add((Object)(_j.getObject()));
 };
 }
};
_rateazmoon = (float) (_listcorrect.getSize());
_result = "";
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._listanswerselected.getSize()-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))) {
_map = new Map();
_map.setObject((java.util.Map)(mostCurrent._listanswerselected.Get(_i)));
// Each selection is appended as "id*answer@". The example above yields "12*0@15*3@".
_result = _result+BA.ObjectToString(_map.Get((Object)("id")))+"*"+BA.ObjectToString(_map.Get((Object)("answer")))+"@";
 }
};
_rr = new Retrofit();
_rr.Initialize(processBA,starter._builder);
_map3 = new Map();
_map3.Initialize();
// Event prefix sendazmoon routes the reply to the onNext, onError and onCompleted handlers. The
// query string carries the userId read from internal storage, the intent's cId, the score and the
// result string; the body is an empty JSON map.
_rr.Json("sendazmoon","/fa/api/nazarsanji?userId="+File.ReadString(File.getDirInternal(),"userId")+"&cId="+BA.ObjectToString(mostCurrent._intendata.GetExtra("cId"))+"&rate="+BA.NumberToString(_rateazmoon)+"&result="+_result,_rr.toJson(_map3.getObject()));
// The progress dialog is not cancelable; it is hidden in onNext or onError.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"در حال ارسال پاسخنامه ...","Center").getObject()),Common.False);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"اتصال به اینترنت نیاز است!","Center").getObject()),Common.False);
 };
return "";
}
/**
 * No work on completion; the onNext and onError handlers cover both outcomes.
 */
public static String  _sendazmoon_oncompleted() throws Exception{
return "";
}
/**
 * On a transport error the progress dialog is hidden, an error toast is shown and the error text
 * is logged.
 */
public static String  _sendazmoon_onerror(String _error) throws Exception{
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"خطا در ثبت پاسخنامه!","Center").getObject()),Common.False);
Common.LogImpl("716187395",_error,0);
return "";
}
/**
 * Runs as a resumable sub so it can wait for the score dialog's button without blocking.
 */
public static void  _sendazmoon_onnext(Amir_ResponseBody _responsebody) throws Exception{
ResumableSub_sendazmoon_onNext rsub = new ResumableSub_sendazmoon_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
public static class ResumableSub_sendazmoon_onNext extends BA.ResumableSub {
public ResumableSub_sendazmoon_onNext(actazmoon parent,Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
actazmoon parent;
Amir_ResponseBody _responsebody;
CSBuilder _csrateazmoon = null;
CSBuilder _cstitleazmoon = null;
MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogHide();
break;

case 1:
this.state = 10;
// A trimmed reply of exactly "0" is treated as a failed submission and only shows an error toast.
// Any other reply shows the score.
if ((_responsebody.getString().trim()).equals("0")) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 10;
Common.ToastMessageShow(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"خطا در ثبت پاسخنامه!!","Center").getObject()),Common.False);
break;

case 5:
this.state = 6;
// Hides the finish overlay before the score dialog opens.
mostCurrent._pnlbackend.SetVisibleAnimated((int) (300),Common.False);
_csrateazmoon = new CSBuilder();
// Score title, for example 3 in large orange followed by " / 5" in grey, using the count from
// _sendazmoon_click.
_csrateazmoon.Initialize().Size((int) (30)).Color((int) (0xffe48600)).Append(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(_rateazmoon)))).Pop().Color((int) (0xffb0b0b0)).Append(BA.ObjectToCharSequence(" / "+mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(actplaycourse3._listquiz.getSize())))).PopAll();
_cstitleazmoon = new CSBuilder();
_cstitleazmoon.Initialize().Size((int) (17)).Color(Common.Colors.Black).Append(BA.ObjectToCharSequence("امتیاز شما در این آزمون")).PopAll();
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrAzmoon");
mostCurrent._mtr.Title(BA.ObjectToCharSequence(_csrateazmoon.getObject()));
mostCurrent._mtr.TitleGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
mostCurrent._mtr.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),(android.graphics.Typeface)(mostCurrent._font.getObject()));
// Not cancelable, so the dialog closes only through its single positive button.
mostCurrent._mtr.Cancelable(Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(_cstitleazmoon.getObject()));
mostCurrent._mtr.ContentGravity(MaterialDialogBuilderWrapper.GRAVITY_CENTER);
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"بازگشت به صفحه دوره","Center").getObject()));
mostCurrent._mtr.Show();
// Suspends until mtrazmoon_buttonpressed fires. The resumed result array holds the dialog and the
// action string, read in state 11.
Common.WaitFor("mtrazmoon_buttonpressed", actazmoon.processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 6;
_dialog = (MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

case 6:
this.state = 9;
// Only the positive action leaves the quiz; the states after this just lead to the end state -1.
if (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE) == 0) {
this.state = 8;
}
break;

case 8:
this.state = 9;
mostCurrent._activity.Finish();
break;

case 9:
this.state = 10;
break;

case 10:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Gives a panel a rounded two-colour gradient background by calling the public setPanelRadii on
 * the current activity through JavaObject.
 */
public static String  _setpanelradii(PanelWrapper _p1,int _c1,int _c2,float[] _r) throws Exception{
JavaObject _jo1 = null;
_jo1 = new JavaObject();
_jo1.InitializeContext(processBA);
_jo1.RunMethod("setPanelRadii",new Object[]{(Object)(_p1.getObject()),(Object)(_c1),(Object)(_c2),(Object)(_r)});
return "";
}
// called by name through JavaObject
public void  setPanelRadii(View _p1,int _c1,int _c2,float[] _r){
// RIGHT_LEFT puts _c1 at the right edge and _c2 at the left edge.
final GradientDrawable _gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{_c1,_c2});
// GradientDrawable expects eight values, an x and y radius for each corner in the order top-left,
// top-right, bottom-right, bottom-left. All call sites here pass one radius eight times.
_gd.setCornerRadii(_r);
// setBackground exists from API 16; older devices use setBackgroundDrawable instead.
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { 
_p1.setBackground(_gd);
 }else {
_p1.setBackgroundDrawable(_gd);
 };
}
// called by name through JavaObject
public void  zxc(final TextView _lbl){
// Lets the fixed-height question label scroll text that does not fit in its 148 dip.
_lbl.setMovementMethod(new ScrollingMovementMethod());
}
}
