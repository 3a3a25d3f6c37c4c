/*
 * Shows a survey built from the questions in actplaycourse3's _listques as a pager with one page
 * per question, records one chosen option per question, and posts the choices through Retrofit.
 * The lifecycle methods at the top connect the Android activity to the B4A runtime: onCreate waits
 * for the first layout, then afterFirstLayout runs _globals and then _activity_create, which
 * builds every view. _createlist copies the questions into _listallques and _listallanswers,
 * _addpager draws each page from them in reverse order, and _pb_onpagechanged keeps _intques, the
 * counter label, the progress line and the bottom buttons in step with the pager.
 * _selectanswer_click keeps _listanswerselected at one entry per question id, _endazmoon_click
 * shows a summary on the dim overlay, and _sendazmoon_click sends the choices, with the reply
 * handled by the resumable sub started in _sendazmoon_onnext. The state lives in static fields and
 * in instance fields reached through the static mostCurrent.
 */
package ir.quadatec;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

public class actvote extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Every static _ sub reaches views and lists through it, so
	 * those subs assume it is non-null while they run.
	 */
	public static actvote mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. Each onCreate resets it to false so the
	 * polling starts again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It is passed to that sub as the
	 * firsttime flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object. The first onCreate creates it and later instances reuse it;
	 * event raising, sub lookups and hooks all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up the activity_keypress sub. Null means it has not been checked
     * yet, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same caching for the activity_keyup sub.
     */
    private Boolean onKeyUpSubExist = null;
	/**
	 * Percentage computed in _sendazmoon_click from the answers whose index is "0". _globals
	 * resets it to 0.
	 */
	public static int _rateazmoon = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontb = null;
public wir.hitex.recycler.Hitex_LayoutView _lvline = null;
/**
 * 1-based number of the question on screen. _pb_onpagechanged derives it from the pager position,
 * and _globals starts it at 1.
 */
public static int _intques = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblnumber = null;
public com.porya.pagerbullet.PagerBulletWrapper _pb = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlimgpager = null;
/**
 * Number of pages. It equals the question count once _activity_create has run.
 */
public static int _intpager = 0;
public wir.hitex.recycler.Hitex_Utils _su = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnextquestitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnextquesicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbackquestitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbackquesicon = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlendazmoon = null;
/**
 * Last pager position reported by _pb_onpagechanged. The next and back buttons step from it.
 */
public static int _intpositonpager = 0;
/**
 * One map per question, keyed by option index 0, 1, 2 and so on, in the same order as
 * _listallques.
 */
public anywheresoftware.b4a.objects.collections.List _listallanswers = null;
/**
 * One map per question holding its "id" and "question" text, built by _createlist.
 */
public anywheresoftware.b4a.objects.collections.List _listallques = null;
/**
 * Option map of the page that _addpager is building. Each call replaces it.
 */
public anywheresoftware.b4a.objects.collections.Map _maponeanswer = null;
/**
 * Answer container of the page being built. The field is re-initialised for every page, so after
 * setup it points at the last page built.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlanswers = null;
/**
 * Reused for each option row in _addpager. Every row view stays in its page after the field moves
 * on to the next row.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlborderanswer = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mtr = null;
/**
 * Grey background with 16dp corners for the answer containers. _endazmoon_click later points this
 * field at a new white drawable.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
/**
 * White background with 8dp corners for an unselected option. _selectanswer_click restores it to
 * every option of a question.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
/**
 * Chosen answers, each a map of "id" and "answer" strings, with at most one entry per question id.
 * Its size is the answered count shown in the end box.
 */
public anywheresoftware.b4a.objects.collections.List _listanswerselected = null;
/**
 * Full-screen dim overlay that hosts the end-of-survey box.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackend = null;
/**
 * Starting intent. Its "cId" extra goes into the send request.
 */
public anywheresoftware.b4a.objects.IntentWrapper _intendata = null;
public b4a.example.dateutils _dateutils = null;
public ir.quadatec.main _main = null;
public ir.quadatec.acthome1 _acthome1 = null;
public ir.quadatec.actdastebandi2 _actdastebandi2 = null;
public ir.quadatec.actlogin2 _actlogin2 = null;
/**
 * Supplies the icon typeface _fonticon and the Retrofit _builder used in this activity.
 */
public ir.quadatec.starter _starter = null;
public ir.quadatec.srdownload _srdownload = null;
public ir.quadatec.actteacher _actteacher = null;
public ir.quadatec.actmba2 _actmba2 = null;
public ir.quadatec.actmba _actmba = null;
public ir.quadatec.actpack _actpack = null;
public ir.quadatec.actoffline2 _actoffline2 = null;
public ir.quadatec.actabout _actabout = null;
public ir.quadatec.actazmoon _actazmoon = null;
public ir.quadatec.actcomentcourse _actcomentcourse = null;
public ir.quadatec.actdastebandi _actdastebandi = null;
public ir.quadatec.actdoreha _actdoreha = null;
public ir.quadatec.actmaharat _actmaharat = null;
public ir.quadatec.actmarkcourse _actmarkcourse = null;
public ir.quadatec.actmycourse _actmycourse = null;
public ir.quadatec.actmydata _actmydata = null;
public ir.quadatec.actoffline _actoffline = null;
/**
 * Its _listques supplies every question and the count N used by the counter, the progress line,
 * the pager and the rate.
 */
public ir.quadatec.actplaycourse3 _actplaycourse3 = null;
public ir.quadatec.actposhtibani _actposhtibani = null;
public ir.quadatec.actshow1 _actshow1 = null;
public ir.quadatec.canseldown _canseldown = null;
public ir.quadatec.downloads _downloads = null;
public ir.quadatec.erteghaaa _erteghaaa = null;
/**
 * Supplies navigation-bar colouring, text-width measuring, the _convertenglish step applied to
 * numbers before they are shown, the connection check, and the _farsifont text used for dialog
 * buttons and toasts.
 */
public ir.quadatec.mycodes _mycodes = null;
public ir.quadatec.actdaramadpage _actdaramadpage = null;
public ir.quadatec.actdaramadreport _actdaramadreport = null;
public ir.quadatec.actdaramadreport2 _actdaramadreport2 = null;

public static Class<?> getObject() {
		return actvote.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Claim the current slot first, so WaitForLayout and later events act on this instance.
        mostCurrent = this; 
        // For the first instance in the process, create the shared runtime, load its hook subs and
        // record the display density used for dip conversions.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.quadatec", "ir.quadatec.actvote");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A later instance finishes an earlier one that paused without finishing, unless it is
			// this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actvote).");
				p.finish();
			}
        }
        // Stay paused until afterFirstLayout has built the activity runtime and raised resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Clear the shared activity runtime. afterFirstLayout sets it again for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl polls for the first layout. It is posted here only when startFromActivity returns
        // true, and the helper also receives wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a width. It then pins the
	 * layout params to the measured size and hands off to afterFirstLayout. The afterFirstLayout
	 * flag makes any later run return at once, and a null mostCurrent stops the polling.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pin width and height to what the first layout produced, before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity runtime and runs the create and resume sequence. A stale instance
	 * that is no longer mostCurrent returns without doing anything.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.quadatec", "ir.quadatec.actvote");
        
        // Other code reaches this runtime through a weak reference, which does not keep the
        // activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each created activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL once per process and CREATE on every creation, and
        // the activity wrapper is then rebuilt for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.quadatec.actvote", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must be set up before activity_create. _globals creates the wrapper objects that
        // _activity_create calls Initialize on, so swapping these two calls would leave those
        // fields null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actvote) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became mostCurrent during activity_create, the resume steps are
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actvote) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// invalidateOptionsMenu is called through reflection so the menu is rebuilt after
				// create. A failure is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Menu items are collected lazily. They become real menu entries only in
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // If an activity_actionbarhomeclick sub exists, the home button is enabled through
            // reflection. Any failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true replaces the default menu building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // When no items were added, returning false means no options menu is shown.
        if (menuItems == null)
			return false;
        
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items marked addToBar appear in the action bar when there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises <eventName>_click with the name lower-cased. For example, an item
            // with event name Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
        return true;
	}

	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises the click event with the item title as sender, and always reports the click
			// as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action-bar home button raises activity_actionbarhomeclick and is consumed. Every
        // other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Hooks may change the menu. Their result is ignored, and returning true keeps the menu
		// shown.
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
       // The focus event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Runs activity_keypress for one key code, either at once through runDirectly or later from
	 * the handler through run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false,
				keyCode);
            // A null or true result means the sub consumed the key. A false result for Back
            // finishes the activity. Any other key returns false so the caller falls back to the
            // system. In the posted case the return value is ignored.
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
     public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once and cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On JELLY_BEAN_MR2 and later, Back is always consumed here. The keypress event then
			// runs from a later handler message instead of inside onKeyDown.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back on older versions, run the event at once. They fall back to
				// the default handling if the sub does not consume them.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// activity_keyup follows the same rule: a null or true result consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replace the activity's intent so later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during start-up raises
        // nothing.
        if (_activity == null)
            return;
        // A stale instance that pauses after a newer one became current returns here, so it leaves
        // the newer instance's state alone.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is isFinishing(). It is true when the activity is being finished and false
        // when it only goes to the background.
        if (!dontPause)
            BA.LogInfo("** Activity (actvote) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actvote) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the runtime paused and clears mostCurrent. Static subs that run
        // afterwards find mostCurrent null.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remember an instance that is not finishing, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// With previousOne cleared on destroy, a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // An instance that returns to the foreground becomes current again.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume from a handler message, but only if the activity it was made for is
     * still the current one. The weak reference does not keep a replaced activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			 if (mostCurrent == null || mostCurrent != activity.get())
				 return;
		     processBA.setActivityPaused(false);
		     BA.LogInfo("** Activity (actvote) Resume **");
		     if (mostCurrent != null)
		    	 processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime receives the full result. The hook gets only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and gives this instance fresh field
		// objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // permissions and grantResults are read at the same index, so the two arrays are expected to
    // have the same length. The flag is true only for PERMISSION_GRANTED.
    for (int i = 0;i < permissions.length;i++) {
        // One event is raised per permission.
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public static void initializeProcessGlobals() {
    try {
        // Runs initializeProcessGlobals of the package's main class through reflection, using the
        // package name at run time. Any failure, including a missing class or method, is rethrown
        // as a RuntimeException.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
com.porya.pagerbullet.PagerBulletAdapter _pagerbulletadapter1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lblendazmoon = null;
// Everything below assumes that _globals has just created fresh wrappers and that
// _actplaycourse3._listques already holds the questions.
mostCurrent._mycodes._setnavigationbarcolor(mostCurrent.activityBA,(int) (0xff0076bd));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Keep the starting intent for the cId extra that _sendazmoon_click sends.
mostCurrent._intendata = mostCurrent._activity.GetStartingIntent();
// back arrow in the top bar
_lblback = new anywheresoftware.b4a.objects.LabelWrapper();
_lblback.Initialize(mostCurrent.activityBA,"lblBack");
_lblback.setTypeface((android.graphics.Typeface)(mostCurrent._starter._fonticon.getObject()));
_lblback.setTextSize((float) (26));
_lblback.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblback.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe913))));
_lblback.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
// The back arrow sits at the right edge of the 56dp top bar: x = 100%x - 56dp, width 40dp. Its
// click reaches _lblback_click.
mostCurrent._activity.AddView((android.view.View)(_lblback.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(56)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(40),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
// Only these two lists are initialised here. _createlist initialises _listallques itself but only
// adds to _listallanswers, so it depends on this call.
mostCurrent._listallanswers.Initialize();
mostCurrent._listanswerselected.Initialize();
mostCurrent._cd.Initialize((int) (0xfff7f7f7),anywheresoftware.b4a.keywords.Common.DipToCurrent(16));
mostCurrent._cd2.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent(8));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent._fontb.getObject()));
_lbltitle.setTextSize((float) (18));
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbltitle.setText(BA.ObjectToCharSequence("نظرسنجی"));
_lbltitle.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
// The title fills the gap between the 56dp zones at each side: x = 56dp, width = 100%x - 112dp.
mostCurrent._activity.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(56),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(112)),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
// "current / total" question counter
mostCurrent._lblnumber.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblnumber.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lblnumber.setTextSize((float) (22));
mostCurrent._lblnumber.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblnumber.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(16),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(64),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
// The counter is the current number in black followed by " / N" in grey. With 8 questions at
// start, it is built from 1 and " / 8", both passed through _convertenglish first.
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(_intques)))).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Append(BA.ObjectToCharSequence(" / "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._actplaycourse3._listques.getSize())))).PopAll();
mostCurrent._lblnumber.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The label is resized to its text width plus 12dp, so it grows with longer numbers.
mostCurrent._lblnumber.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblnumber)+anywheresoftware.b4a.keywords.Common.DipToCurrent(12)));
// progress line with one segment per question
mostCurrent._lvline.Initializer(mostCurrent.activityBA,"lvLine").ListView().Horizontal().RTL().Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lvline.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(16),anywheresoftware.b4a.keywords.Common.DipToCurrent(64),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(32)),anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
mostCurrent._lvline.Show();
// _createlist must run before the page loop, because _addpager reads both lists it fills.
_createlist();
// With an empty question list, _intpager is 0 and the page loop below does not run.
_intpager = mostCurrent._actplaycourse3._listques.getSize();
mostCurrent._pnlimgpager.Initialize(mostCurrent.activityBA,"");
// The pager area runs from 68dp down to 100%y - 56dp, just above the bottom bar: 68dp + (100%y -
// 124dp) = 100%y - 56dp.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlimgpager.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(68),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(124)));
_pagerbulletadapter1 = new com.porya.pagerbullet.PagerBulletAdapter();
_pagerbulletadapter1.Initialize(mostCurrent.activityBA);
{
final int step11 = 1;
final int limit11 = (int) (_intpager-1);
// Adds pages 0 to _intpager - 1 in order. With 3 questions, page 0 shows entry 2, page 1 shows
// entry 1 and page 2 shows entry 0.
for (int i = (int) (0) ; (step11 > 0 && i <= limit11) || (step11 < 0 && i >= limit11) ; i = ((int)(0 + i + step11)) ) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"p");
// Pages are added in reverse order: page i is filled from entry _intpager-1-i of _listallques and
// _listallanswers, so both lists need one entry per question.
_addpager(_p,(int) (_intpager-1-i));
_pagerbulletadapter1.AddPage((android.view.View)(_p.getObject()));
 }
};
mostCurrent._pb = new com.porya.pagerbullet.PagerBulletWrapper();
mostCurrent._pb.Initialize(mostCurrent.activityBA,_pagerbulletadapter1,"pb");
mostCurrent._pb.setTransition((int) (0));
// Both dot colours are white with alpha 1 out of 255, so the dots are close to invisible.
mostCurrent._pb.setDotsColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (1),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (1),(int) (255),(int) (255),(int) (255)));
// Asks for the end of the page list, where the first question sits. _pb_onpagechanged turns
// positions back into question numbers.
mostCurrent._pb.GotoPage(_intpager);
// The pager fills the image panel, whose size was set by the AddView above.
mostCurrent._pnlimgpager.AddView((android.view.View)(mostCurrent._pb.getObject()),(int) (0),(int) (0),mostCurrent._pnlimgpager.getWidth(),mostCurrent._pnlimgpager.getHeight());
// bottom bar with previous / next buttons
mostCurrent._pnlbtn.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbtn.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Bottom bar: full width, 56dp high, placed at 100%y - 56dp.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbtn.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(56)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
mostCurrent._lblbackquesicon.Initialize(mostCurrent.activityBA,"backques");
mostCurrent._lblbackquesicon.setTypeface((android.graphics.Typeface)(mostCurrent._starter._fonticon.getObject()));
mostCurrent._lblbackquesicon.setTextSize((float) (18));
mostCurrent._lblbackquesicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblbackquesicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe913))));
mostCurrent._lblbackquesicon.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._pnlbtn.AddView((android.view.View)(mostCurrent._lblbackquesicon.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(48)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
// After the icon is sized to its text, it is moved so its right edge sits 16dp from the bar's
// right edge: left = bar width - 16dp - icon width.
mostCurrent._lblbackquesicon.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblbackquesicon)));
mostCurrent._lblbackquesicon.setLeft((int) (mostCurrent._pnlbtn.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(16)-mostCurrent._lblbackquesicon.getWidth()));
mostCurrent._lblbackquestitle.Initialize(mostCurrent.activityBA,"backques");
mostCurrent._lblbackquestitle.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lblbackquestitle.setTextSize((float) (14));
mostCurrent._lblbackquestitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblbackquestitle.setText(BA.ObjectToCharSequence("سؤال قبلی"));
mostCurrent._lblbackquestitle.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._pnlbtn.AddView((android.view.View)(mostCurrent._lblbackquestitle.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._lblbackquesicon.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20)),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
mostCurrent._lblbackquestitle.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblbackquestitle)));
// The back title sits left of the icon with a 4dp gap: left = bar width - 20dp - title width -
// icon width, which is the 16dp margin plus 4dp.
mostCurrent._lblbackquestitle.setLeft((int) (mostCurrent._pnlbtn.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20)-mostCurrent._lblbackquestitle.getWidth()-mostCurrent._lblbackquesicon.getWidth()));
mostCurrent._lblnextquesicon.Initialize(mostCurrent.activityBA,"nextques");
mostCurrent._lblnextquesicon.setTypeface((android.graphics.Typeface)(mostCurrent._starter._fonticon.getObject()));
mostCurrent._lblnextquesicon.setTextSize((float) (18));
mostCurrent._lblnextquesicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblnextquesicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe91f))));
mostCurrent._lblnextquesicon.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
// The next icon stays 16dp from the left edge of the bar.
mostCurrent._pnlbtn.AddView((android.view.View)(mostCurrent._lblnextquesicon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(16),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
mostCurrent._lblnextquesicon.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblnextquesicon)));
mostCurrent._lblnextquestitle.Initialize(mostCurrent.activityBA,"nextques");
mostCurrent._lblnextquestitle.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
mostCurrent._lblnextquestitle.setTextSize((float) (14));
mostCurrent._lblnextquestitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblnextquestitle.setText(BA.ObjectToCharSequence("سؤال بعدی"));
mostCurrent._lblnextquestitle.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
// The next title starts at 20dp plus the icon width, again leaving 4dp after the icon. Its 30dp
// width is replaced below by the measured text width.
mostCurrent._pnlbtn.AddView((android.view.View)(mostCurrent._lblnextquestitle.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(20)+mostCurrent._lblnextquesicon.getWidth()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(30),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
mostCurrent._lblnextquestitle.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblnextquestitle)));
// "finish survey" button, shown on the last question
mostCurrent._pnlendazmoon.Initialize(mostCurrent.activityBA,"endAzmoon");
// Same gradient and 24dp corners as the send button in _endazmoon_click. The eight values give the
// x and y radius for each of the four corners.
_setpanelradii(mostCurrent._pnlendazmoon,(int) (0xff198080),(int) (0xff0ab8b8),new float[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24))});
// Hidden until _pb_onpagechanged reaches the last question.
mostCurrent._pnlendazmoon.setVisible(anywheresoftware.b4a.keywords.Common.False);
// It takes the left part of the bar, 40%x wide and 8dp from the top. On the last question the next
// controls there are hidden.
mostCurrent._pnlbtn.AddView((android.view.View)(mostCurrent._pnlendazmoon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(16),anywheresoftware.b4a.keywords.Common.DipToCurrent(8),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
_lblendazmoon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblendazmoon.Initialize(mostCurrent.activityBA,"endAzmoon");
_lblendazmoon.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblendazmoon.setTextSize((float) (14));
_lblendazmoon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblendazmoon.setText(BA.ObjectToCharSequence("پایان نظرسنجی"));
_lblendazmoon.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The label covers the whole panel and shares the endAzmoon event name, so a tap on either one
// raises _endazmoon_click.
mostCurrent._pnlendazmoon.AddView((android.view.View)(_lblendazmoon.getObject()),(int) (0),(int) (0),mostCurrent._pnlendazmoon.getWidth(),mostCurrent._pnlendazmoon.getHeight());
// dimmed overlay that hosts the confirmation box
mostCurrent._pnlbackend.Initialize(mostCurrent.activityBA,"pnlbackend");
// Black at alpha 180 out of 255 dims the screen behind the box.
mostCurrent._pnlbackend.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
mostCurrent._pnlbackend.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The 15dp elevation lifts the overlay above sibling views with lower elevation.
mostCurrent._pnlbackend.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbackend.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back is always consumed here (the sub returns true), so HandleKeyDelayed never finishes the
// activity on Back. Other keys return false and get the default handling.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// While the overlay is open, Back only closes it.
if (mostCurrent._pnlbackend.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlbackend.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Otherwise a dialog is shown, and its buttons arrive in _mtrexit_buttonpressed.
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrExit");
mostCurrent._mtr.Typeface((android.graphics.Typeface)(mostCurrent._font.getObject()),mostCurrent._font.getObject());
mostCurrent._mtr.Content(BA.ObjectToCharSequence("آیا قصد خروج از نظرسنجی را دارید؟"));
mostCurrent._mtr.ContentGravity(mostCurrent._mtr.GRAVITY_CENTER);
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
// The negative text is empty. _mtrexit_buttonpressed acts only on positive, which finishes the
// activity, and neutral, which dismisses the dialog.
mostCurrent._mtr.NegativeText(BA.ObjectToCharSequence(""));
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بازگشت به نظرسنجی","Center").getObject()));
mostCurrent._mtr.Show();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _addpager(anywheresoftware.b4a.objects.PanelWrapper _p,int _i) throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _j = 0;
// The page panel is cleared first, so building a page twice on the same panel does not stack
// views.
_p.RemoveAllViews();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The scroll view starts with a 1200dp inner panel. Its height is set to fit the content at the
// end.
_sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1200)));
// Each scroll view is full width and as tall as the pager area.
_p.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._pnlimgpager.getHeight());
_sv.getPanel().setColor((int) (0xfff7f7f7));
// question text
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lbltitle.setTextSize((float) (16));
_lbltitle.setTextColor((int) (0xff333333));
_m = new anywheresoftware.b4a.objects.collections.Map();
// Entry i of _listallques supplies the question text and the id.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listallques.Get(_i)));
_lbltitle.setText(BA.ObjectToCharSequence(_m.Get((Object)("question"))));
_lbltitle.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbltitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0)});
// The question label is a fixed 148dp block. Its text height is not measured.
_sv.getPanel().AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (148)));
// answer options
mostCurrent._pnlanswers.Initialize(mostCurrent.activityBA,"");
// The container is tagged with the question id.
mostCurrent._pnlanswers.setTag(_m.Get((Object)("id")));
mostCurrent._pnlanswers.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
// The container overlaps the question block by 8dp (top = 148dp - 8dp). It starts 900dp high and
// is shrunk to fit below.
_sv.getPanel().AddView((android.view.View)(mostCurrent._pnlanswers.getObject()),(int) (0),(int) (_lbltitle.getTop()+_lbltitle.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(8)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (900)));
mostCurrent._maponeanswer.Initialize();
// The options come from the same index i of _listallanswers, so both lists must stay aligned.
mostCurrent._maponeanswer = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listallanswers.Get(_i)));
_j = 0;
// _top is the y position of the next option inside the container, starting at 16dp.
int _top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
{
final int step78 = 1;
final int limit78 = (int) (mostCurrent._maponeanswer.getSize()-1);
for (_j = (int) (0) ; (step78 > 0 && _j <= limit78) || (step78 < 0 && _j >= limit78) ; _j = ((int)(0 + _j + step78)) ) {
// Each row raises _selectanswer_click when tapped.
mostCurrent._pnlborderanswer.Initialize(mostCurrent.activityBA,"selectAnswer");
// tag is "questionId#answerIndex"
mostCurrent._pnlborderanswer.setTag((Object)(BA.ObjectToString(_m.Get((Object)("id")))+"#"+BA.ObjectToString(mostCurrent._maponeanswer.GetKeyAt(_j))));
mostCurrent._pnlborderanswer.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd2.getObject()));
// Rows are inset 16dp on both sides of the container.
mostCurrent._pnlanswers.AddView((android.view.View)(mostCurrent._pnlborderanswer.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_top,(int) (mostCurrent._pnlanswers.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lbl.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lbl.setTextSize((float) (14));
_lbl.setTextColor((int) (0xff333333));
// GetKeyAt(j) returns the option index, because _createlist keyed the map by 0, 1, 2 and so on.
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._maponeanswer.Get(mostCurrent._maponeanswer.GetKeyAt(_j))));
mostCurrent._pnlborderanswer.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (mostCurrent._pnlborderanswer.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The label takes its measured text height but never less than 40dp. The row is 16dp taller,
// leaving 8dp above and below the label.
_lbl.setHeight((int) (mostCurrent._su.GetTextHeight(_lbl)));
if (_lbl.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))) { 
_lbl.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));};
mostCurrent._pnlborderanswer.setHeight((int) (_lbl.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
// The next row starts 8dp below this one. For two one-line options, _top goes 16 to 80 (16 + 56 +
// 8) and then to 144dp.
_top = (int) (_top+mostCurrent._pnlborderanswer.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 }
};
// The container height is the last _top plus 32dp, which is 176dp in the two-option case.
mostCurrent._pnlanswers.setHeight((int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))));
// The scroll content is _top + 164dp, which is 308dp for two options. It is then raised to at
// least the pager height, 100%y - 124dp, so short pages still fill the view.
_sv.getPanel().setHeight((int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (164))));
if (_sv.getPanel().getHeight()<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (124))) { 
_sv.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (124))));};
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _backques_click() throws Exception{
// pages are in reverse order, so the previous question is the next page
if (_intques>1) { 
mostCurrent._pb.GotoPage((int) (_intpositonpager+1));};
return "";
}
public static String  _cancelend_click() throws Exception{
// Raised by the cancel label in the end box. It hides the overlay with a 300 ms animation.
mostCurrent._pnlbackend.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _createlist() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mquestion = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _listanswers = null;
anywheresoftware.b4a.objects.collections.Map _mo = null;
int _i = 0;
int _j = 0;
// Only _listallques is reset here. _listallanswers relies on the Initialize in _activity_create,
// so each list gets one entry per question in _listques order.
mostCurrent._listallques.Initialize();
_mquestion = new anywheresoftware.b4a.objects.collections.Map();
_m = new anywheresoftware.b4a.objects.collections.Map();
_listanswers = new anywheresoftware.b4a.objects.collections.List();
_mo = new anywheresoftware.b4a.objects.collections.Map();
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._actplaycourse3._listques.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ; _i = ((int)(0 + _i + step4)) ) {
// Each source entry must be a map with questionId, question and answers, where answers is a list.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._actplaycourse3._listques.Get(_i)));
// _mquestion and _mo are initialised on each pass before they are filled and added.
_mquestion.Initialize();
_mquestion.Put((Object)("id"),_m.Get((Object)("questionId")));
_mquestion.Put((Object)("question"),_m.Get((Object)("question")));
mostCurrent._listallques.Add((Object)(_mquestion.getObject()));
_listanswers = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_m.Get((Object)("answers"))));
// answers keyed by their index
_mo.Initialize();
{
final int step19 = 1;
final int limit19 = (int) (_listanswers.getSize()-1);
for (_j = (int) (0) ; (step19 > 0 && _j <= limit19) || (step19 < 0 && _j >= limit19) ; _j = ((int)(0 + _j + step19)) ) {
// Option j is stored under the integer key j. For example, answers [a, b, c] become {0: a, 1: b,
// 2: c}.
_mo.Put((Object)(_j),_listanswers.Get(_j));
 }
};
mostCurrent._listallanswers.Add((Object)(_mo.getObject()));
 }
};
return "";
}
public static String  _endazmoon_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlcenter = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltxt = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcancel = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnote = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlsend = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsend = null;
// If no answer has been chosen, only a toast is shown and the overlay stays hidden.
if (mostCurrent._listanswerselected.getSize()>0) { 
// The box is rebuilt on each tap, so the earlier content is removed first.
mostCurrent._pnlbackend.RemoveAllViews();
_pnlcenter = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcenter.Initialize(mostCurrent.activityBA,"");
// The field now holds a new white drawable. Pages built earlier keep the grey drawable they were
// given.
mostCurrent._cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent(8));
_pnlcenter.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
// The box starts at 10%x, 80%x wide and 360dp high, centred on 50%y. Its height and top are
// corrected below once the contents are placed.
mostCurrent._pnlbackend.AddView((android.view.View)(_pnlcenter.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbltitle.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lbltitle.setTextSize((float) (22));
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnlcenter.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnlcenter.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
// The title shows the answered count against N, for example 3 in black and " / 8" in grey.
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._listanswerselected.getSize())))).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Append(BA.ObjectToCharSequence(" / "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._actplaycourse3._listques.getSize())))).PopAll();
_lbltitle.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbltxt = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltxt.Initialize(mostCurrent.activityBA,"");
_lbltxt.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lbltxt.setTextSize((float) (16));
_lbltxt.setTextColor((int) (0xff333333));
_lbltxt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbltxt.setText(BA.ObjectToCharSequence("شما به "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._listanswerselected.getSize()))+" از "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._actplaycourse3._listques.getSize()))+" سؤال پاسخ دادید."));
// Each text block is placed directly below the previous one, using that block's top plus its
// height.
_pnlcenter.AddView((android.view.View)(_lbltxt.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lbltitle.getTop()+_lbltitle.getHeight()),(int) (_pnlcenter.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
_lblnote = new anywheresoftware.b4a.objects.LabelWrapper();
_lblnote.Initialize(mostCurrent.activityBA,"");
_lblnote.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblnote.setTextSize((float) (14));
_lblnote.setTextColor((int) (0xff999999));
_lblnote.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblnote.setText(BA.ObjectToCharSequence("در صورت پایان دادن به نظرسنجی، پاسخ\u200cها برای مدیریت ارسال شده و دیگر قابل ویرایش نخواهد بود."));
_pnlcenter.AddView((android.view.View)(_lblnote.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lbltxt.getTop()+_lbltxt.getHeight()),(int) (_pnlcenter.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)));
// The note label is resized to its measured text height plus 16dp, which pushes the buttons down.
_lblnote.setHeight((int) (mostCurrent._su.GetTextHeight(_lblnote)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
// cancel on the right half, send button on the left half
_lblcancel = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcancel.Initialize(mostCurrent.activityBA,"CancelEnd");
_lblcancel.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblcancel.setTextSize((float) (16));
_lblcancel.setTextColor((int) (0xff666666));
_lblcancel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcancel.setText(BA.ObjectToCharSequence("انصراف"));
// Cancel takes the right half of the box: x = width / 2, width = width / 2.
_pnlcenter.AddView((android.view.View)(_lblcancel.getObject()),(int) (_pnlcenter.getWidth()/(double)2),(int) (_lblnote.getTop()+_lblnote.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnlcenter.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_pnlsend = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsend.Initialize(mostCurrent.activityBA,"SendAzmoon");
_setpanelradii(_pnlsend,(int) (0xff198080),(int) (0xff0ab8b8),new float[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(24))});
// Send takes the left half from 16dp, with width = width / 2 - 16dp, level with cancel.
_pnlcenter.AddView((android.view.View)(_pnlsend.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblnote.getTop()+_lblnote.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnlcenter.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
// The box ends 32dp below the buttons, and top = 50%y - height / 2 re-centres it. For example, a
// 300dp box on a 640dp-high screen gets a top of 170dp.
_pnlcenter.setHeight((int) (_lblcancel.getTop()+_lblcancel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))));
_pnlcenter.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-_pnlcenter.getHeight()/(double)2));
_lblsend = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsend.Initialize(mostCurrent.activityBA,"SendAzmoon");
_lblsend.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lblsend.setTextSize((float) (16));
_lblsend.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblsend.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblsend.setText(BA.ObjectToCharSequence("پایان نظرسنجی"));
_pnlsend.AddView((android.view.View)(_lblsend.getObject()),(int) (0),(int) (0),_pnlsend.getWidth(),_pnlsend.getHeight());
// The overlay is shown only after the box is complete.
mostCurrent._pnlbackend.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"شما به هیچ سؤالی پاسخ نداده\u200cاید!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _globals() throws Exception{
// Runs before every activity_create. It replaces the view and collection fields with new objects,
// so a recreated activity does not reuse views of an earlier instance.
mostCurrent._font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._fontb = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Both typefaces are loaded from assets, replacing the wrappers created just above.
mostCurrent._font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf"));
mostCurrent._fontb = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Medium.ttf"));
// The static counters restart at question 1, pager position 0 and rate 0 on each creation.
_intques = (int) (1);
mostCurrent._lvline = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._lblnumber = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pb = new com.porya.pagerbullet.PagerBulletWrapper();
mostCurrent._pnlimgpager = new anywheresoftware.b4a.objects.PanelWrapper();
_intpager = 0;
mostCurrent._su = new wir.hitex.recycler.Hitex_Utils();
mostCurrent._pnlbtn = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblnextquestitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnextquesicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbackquestitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbackquesicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlendazmoon = new anywheresoftware.b4a.objects.PanelWrapper();
_intpositonpager = (int) (0);
mostCurrent._listallanswers = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listallques = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._maponeanswer = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._pnlanswers = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlborderanswer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mtr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._listanswerselected = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pnlbackend = new anywheresoftware.b4a.objects.PanelWrapper();
_rateazmoon = (int) (0);
mostCurrent._intendata = new anywheresoftware.b4a.objects.IntentWrapper();
return "";
}
public static String  _lblback_click() throws Exception{
// The top-bar arrow finishes the activity directly, without the dialog that Back shows.
mostCurrent._activity.Finish();
return "";
}
public static int  _lvline_getitemcount() throws Exception{
// One progress segment per question.
if (true) return mostCurrent._actplaycourse3._listques.getSize();
return 0;
}
public static String  _lvline_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the holder is the bar panel added in _lvline_oncreateviewholder.
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
// highlight the segment of the current question
if (_position+1==_intques) { 
_pnl.setColor((int) (0xff0ab8b8));
 }else {
_pnl.setColor((int) (0xffe2e2e2));
 };
// Each cell is (100%x - 32dp) / N wide. At 1080px wide, density 3 and 8 questions, that is (1080 -
// 96) / 8 = 123px.
_holder.setWidth((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)))/(double)mostCurrent._actplaycourse3._listques.getSize()));
return "";
}
public static String  _lvline_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// The bar is 4dp narrower than its cell, leaving a 4dp gap. In the example above it is 123 - 12 =
// 111px wide and 12px (4dp) high.
_holder.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)))/(double)mostCurrent._actplaycourse3._listques.getSize()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
return "";
}
// The result is consumed by the Wait For in sendazmoon_onNext.
public static void  _mtrazmoon_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static String  _mtrexit_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// switchObjectToInt gives 0 for positive and 1 for neutral. Any other action matches no case and
// does nothing.
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
mostCurrent._activity.Finish();
 break; }
case 1: {
_dialog.Dismiss();
 break; }
}
return "";
}
public static String  _nextques_click() throws Exception{
// Stops at the last question. Otherwise it moves one position down, because lower positions hold
// later questions. With 5 questions, question 1 at position 4 moves to position 3, which is
// question 2.
if (_intques<mostCurrent._actplaycourse3._listques.getSize()) { 
mostCurrent._pb.GotoPage((int) (_intpositonpager-1));
 };
return "";
}
public static String  _pb_onpagechanged(int _position) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
// Position and question number mirror each other: _intques = _intpager - position. With 5 pages,
// position 4 is question 1 and position 0 is question 5.
_intpositonpager = _position;
_intques = (int) (_intpager-_position);
// Rebinding the progress line moves the highlight to the new question.
mostCurrent._lvline.notifyDataSetChanged();
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(_intques)))).Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Append(BA.ObjectToCharSequence(" / "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.NumberToString(mostCurrent._actplaycourse3._listques.getSize())))).PopAll();
mostCurrent._lblnumber.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._lblnumber.setWidth((int) (mostCurrent._mycodes._gettextwidth(mostCurrent.activityBA,mostCurrent._lblnumber)+anywheresoftware.b4a.keywords.Common.DipToCurrent(12)));
// On the last question the next controls hide and the finish button fades in. On any other
// question the reverse happens.
if (_intques==mostCurrent._actplaycourse3._listques.getSize()) { 
mostCurrent._lblnextquesicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnextquestitle.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlendazmoon.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pnlendazmoon.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnextquesicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnextquestitle.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// On question 1 the back controls turn light grey. _backques_click ignores taps there anyway.
if (_intques==1) { 
mostCurrent._lblbackquesicon.setTextColor((int) (0xffcccccc));
mostCurrent._lblbackquestitle.setTextColor((int) (0xffcccccc));
 }else {
mostCurrent._lblbackquesicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblbackquestitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
return "";
}
public static String  _pnlbackend_click() throws Exception{
// Taps on the dim overlay outside the box are received but do nothing.
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _selectanswer_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.BA.IterableList _l = null;
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String[] _parts = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _j = 0;
anywheresoftware.b4a.objects.collections.Map _me = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped option row, and its parent is the answer container of that question.
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.getParent()));
// reset all options of this question to the unselected look
_l = _pnl.GetAllViewsRecursive();
{
final int step5 = 1;
final int limit5 = (int) (_l.getSize()-1);
// Option rows are ViewGroups and get the white background back. Their labels are TextViews and get
// the dark text colour back.
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ; _i = ((int)(0 + _i + step5)) ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l.Get(_i)));
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
_v.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd2.getObject()));
 }else if(_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
_lbl.setTextColor((int) (0xff333333));
 };
 }
};
// The tapped row gets the gradient with 8dp corners, and its label, which is child 0, turns white.
_setpanelradii(_p,(int) (0xff198080),(int) (0xff0ab8b8),new float[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(8)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(8)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(8)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(8)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(8)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(8)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(8)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(8))});
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// tag is "questionId#answerIndex"
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_p.getTag()));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// parts[0] is the question id and parts[1] is the option index, both as strings. A tag of 12#2
// gives id 12 and answer 2.
_m.Put((Object)("id"),(Object)(_parts[0]));
_m.Put((Object)("answer"),(Object)(_parts[1]));
// replace an earlier answer to the same question
{
final int step32 = 1;
final int limit32 = (int) (mostCurrent._listanswerselected.getSize()-1);
// At most one earlier entry can share the id, because every add is preceded by this removal. The
// loop therefore stops after the first match.
for (_j = (int) (0) ; (step32 > 0 && _j <= limit32) || (step32 < 0 && _j >= limit32) ; _j = ((int)(0 + _j + step32)) ) {
_me = new anywheresoftware.b4a.objects.collections.Map();
_me = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listanswerselected.Get(_j)));
// Both sides are Strings from splitting a tag, so equals compares the ids as text.
if ((_me.Get((Object)("id"))).equals(_m.Get((Object)("id")))) { 
mostCurrent._listanswerselected.RemoveAt(_j);
anywheresoftware.b4a.keywords.Common.LogImpl("736569115","remove",0);
break;
 };
 }
};
// The new choice is appended, so the list order follows the time of the latest choice for each
// question.
mostCurrent._listanswerselected.Add((Object)(_m.getObject()));
return "";
}
public static String  _sendazmoon_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _listerrorans = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _j = 0;
String _result = "";
aghajari.retrofit.Retrofit _retrofit = null;
// Without a connection, only a toast is shown and nothing is sent.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mycodes._checkconnection(mostCurrent.activityBA))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"اتصال به اینترنت نیاز است!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
_listerrorans = new anywheresoftware.b4a.objects.collections.List();
_listerrorans.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._listanswerselected.getSize()-1);
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ; _i = ((int)(0 + _i + step5)) ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listanswerselected.Get(_i)));
// Answer "0" is option index 0, the first option of its question.
if ((_m.Get((Object)("answer"))).equals((Object)("0"))) { 
_listerrorans.Add((Object)(_m.getObject()));};
 }
};
// Only the product is truncated: with 7 questions, 3 first-option answers give 42 and all 7 give 100.
_rateazmoon = (int) (_listerrorans.getSize()*100/(double)mostCurrent._actplaycourse3._listques.getSize());
// result format: "id*answer@id*answer@..."
_result = "";
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._listanswerselected.getSize()-1);
for (_j = (int) (0) ; (step12 > 0 && _j <= limit12) || (step12 < 0 && _j >= limit12) ; _j = ((int)(0 + _j + step12)) ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listanswerselected.Get(_j)));
// Each pair ends with @. Answers 12→0 and 15→2 give 12*0@15*2@, with a trailing @.
_result = _result+BA.ObjectToString(_m.Get((Object)("id")))+"*"+BA.ObjectToString(_m.Get((Object)("answer")))+"@";
 }
};
_retrofit = new aghajari.retrofit.Retrofit();
// The request uses the Retrofit builder from _starter. Json is given the event name sendazmoon,
// which matches the _sendazmoon_ handlers below.
_retrofit.Initialize(processBA,mostCurrent._starter._builder);
// Query string: userId is read from the internal file named userId, cId comes from the starting
// intent's extra, isNazar is 1, and result is the string built above. The body is an empty JSON
// map.
_retrofit.Json("sendazmoon","/fa/api/nazarsanji?userId="+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"userId")+"&cId="+BA.ObjectToString(mostCurrent._intendata.GetExtra("cId"))+"&isNazar="+"1"+"&result="+_result,_retrofit.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[0]).getObject()));
// The progress dialog is hidden again in _sendazmoon_onerror, or at the start of the onNext sub.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال ارسال پاسخ\u200cها ...","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _sendazmoon_onerror(String _error) throws Exception{
// On failure, hide the progress dialog, show the error toast and log the message. The overlay
// stays open with its send button.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خطا در ارسال نظرسنجی!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("737093379",_error,0);
return "";
}
public static String  _sendazmoon_oncompleted() throws Exception{
return "";
}
public static void  _sendazmoon_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
// parent is null. The sub reaches mostCurrent through parent.mostCurrent, which Java resolves as a
// static field without dereferencing parent.
ResumableSub_sendazmoon_onNext rsub = new ResumableSub_sendazmoon_onNext(null,_responsebody);
// Starts the state machine at state 0. It returns early to wait for the dialog and is resumed with
// the button result.
rsub.resume(processBA, null);
}
/**
 * Holds the reply body and the dialog result across the wait, with state recording where resume
 * continues.
 */
public static class ResumableSub_sendazmoon_onNext extends BA.ResumableSub {
public ResumableSub_sendazmoon_onNext(ir.quadatec.actvote parent,aghajari.retrofit.Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
ir.quadatec.actvote parent;
aghajari.retrofit.Amir_ResponseBody _responsebody;
anywheresoftware.b4a.objects.CSBuilder _cstitleazmoon = null;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";

// State machine: a "0" response is an error, otherwise a thank-you dialog is shown and awaited.
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 1:
this.state = 10;
// The body is trimmed first, so " 0 " also counts as failure. Any other text is treated as
// success.
if (_responsebody.getString().trim().equals("0")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"خطا در ارسال نظرسنجی!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 5:
this.state = 6;
// On success the overlay is closed and a dialog is shown. Cancelable is false, so the sub waits
// for a button press.
parent.mostCurrent._pnlbackend.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
_cstitleazmoon = new anywheresoftware.b4a.objects.CSBuilder();
_cstitleazmoon.Initialize().Size((int) (17));
_cstitleazmoon.Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Append(BA.ObjectToCharSequence("از شما بابت شرکت در این نظرسنجی سپاسگزاریم")).PopAll();
parent.mostCurrent._mtr.Initialize(parent.mostCurrent.activityBA,"mtrAzmoon");
parent.mostCurrent._mtr.TitleGravity(parent.mostCurrent._mtr.GRAVITY_CENTER);
parent.mostCurrent._mtr.Typeface((android.graphics.Typeface)(parent.mostCurrent._font.getObject()),parent.mostCurrent._font.getObject());
parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(_cstitleazmoon.getObject()));
parent.mostCurrent._mtr.ContentGravity(parent.mostCurrent._mtr.GRAVITY_CENTER);
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"بازگشت به صفحه دوره","Center").getObject()));
parent.mostCurrent._mtr.Show();
// WaitFor registers this sub for the next mtrazmoon_buttonpressed event. The return leaves state
// 11 to run when that event fires.
anywheresoftware.b4a.keywords.Common.WaitFor("mtrazmoon_buttonpressed", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 6;
// result holds the dialog and the action, in the event's parameter order.
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
if (true) break;

case 6:
this.state = 9;
// Only the positive action finishes the activity. Any other action ends the sub with the activity
// still open.
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
this.state = 8;
if (true) break;
}
}
if (true) break;

case 8:
this.state = 9;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
 if (true) break;
}
}
}
}
/**
 * The gradient is set by the instance method setPanelRadii, which this static sub calls through
 * JavaObject with the context taken from processBA. The colours and the eight corner radii are
 * passed on unchanged.
 */
public static String  _setpanelradii(anywheresoftware.b4a.objects.PanelWrapper _panel,int _color_1,int _color_2,float[] _cornerradii) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("setPanelRadii",new Object[]{(Object)(_panel.getObject()),(Object)(_color_1),(Object)(_color_2),(Object)(_cornerradii)});
return "";
}
// Called through JavaObject from _setpanelradii: two-colour gradient with rounded corners.
public void setPanelRadii(View view, int color1, int color2, float[] cornerRadii) {
    // RIGHT_LEFT puts color1 at the right edge and color2 at the left edge.
    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{color1, color2});
    drawable.setCornerRadii(cornerRadii);
    // setBackground exists from JELLY_BEAN onward. Older versions use setBackgroundDrawable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        view.setBackground(drawable);
    } else {
        view.setBackgroundDrawable(drawable);
    }
}
}
