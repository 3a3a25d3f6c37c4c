/*
 * Shows one course's page, with entries for its final exam, its survey and its downloaded files.
 * onCreate polls through WaitForLayout until the root layout is measured; afterFirstLayout then
 * raises globals, activity_create and activity_resume through processBA to the underscore
 * handlers. _activity_create splits the recent extra on ##, moves that string to the front of
 * starter._lastrecentlist, adds the header image and four labels, and requests coursecontent.
 * _content_onnext fills the static lists _listquiz and _listques. The exam and survey click
 * handlers check these lists before starting another activity, so a click before the reply finds
 * them empty.
 */
package ir.quadatec;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.glide.Hitex_Glide;
import com.glide.Hitex_RequestBuilderDrawable;

import de.amberhome.objects.CardViewWrapper;
import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wir.hitex.recycler.Hitex_LayoutView;


/**
 * The course page, opened from the course lists with cid, stream and recent. It puts the course at
 * the front of the recent list, loads the course's quiz and survey questions from coursecontent,
 * and opens the final exam, the survey and the course's downloaded files.
 */
public class actplaycourse3 extends Activity implements B4AActivity {
	/**
	 * Set once WaitForLayout has called afterFirstLayout, and reset in every onCreate so each new
	 * instance waits for its own measured layout.
	 */
	static boolean afterFirstLayout;
    /**
     * When true, onPause raises activity_pause but keeps processBA unpaused and mostCurrent set.
     */
    public static boolean dontPause;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * True until the first activity_create in this process, and passed to it as the first-time
	 * flag.
	 */
	static boolean isFirst = true;
	/**
	 * The instance in front: set in onCreate and onResume, cleared in onPause unless dontPause is
	 * set. All handlers reach the views and the starting intent through it.
	 */
	public static actplaycourse3 mostCurrent;
    /**
     * Weak link to a paused instance that is not finishing, so that a new onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Process-wide dispatcher, built by the first onCreate and kept for later instances.
	 */
	public static BA processBA;
    private static boolean processGlobalsRun = false;
    /**
     * Null until afterFirstLayout, which onPause checks before raising events.
     */
    ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Null until the first key press, then caches whether an activity_keypress handler exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public LabelWrapper _lbltitle = null;
public ImageViewWrapper _imgcourse = null;
public Hitex_Glide _glide = null;
public TypefaceWrapper _font = null;
/**
 * Kept so that click handlers can read the cid extra long after create.
 */
public IntentWrapper _intendata = null;
/**
 * Static, so the quiz and survey lists belong to the process rather than to one instance; each
 * _activity_create empties them again.
 */
public static List _listquiz = null;
public static List _listques = null;
/**
 * Fields of the recent extra. _activity_create uses indexes 1 to 3, and _lbloffline_click reads
 * index 1 again.
 */
public static String[] _items = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance builds processBA; later ones finish an earlier paused instance so
        // only one remains.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ir.quadatec", "ir.quadatec.actplaycourse3");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (actplaycourse3).");
                    activity.finish();
                }
            }
        }
        // Paused until afterFirstLayout has finished activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before setContentView, as Android requires.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // No activity context is shared until this instance's activityBA is built.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The first poll is scheduled only when startFromActivity returns true.
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    private void afterFirstLayout() {
        // An instance that was replaced before its layout was measured skips setup.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "ir.quadatec",
                "ir.quadatec.actplaycourse3");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.quadatec.actplaycourse3", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Both global steps must run before activity_create, which uses the wrappers from _globals
        // and the lists from _process_globals.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (actplaycourse3) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the event, so that the first activity_create sees true.
        isFirst = false;
        // If activity_create started another screen that became current, this instance is not
        // resumed.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actplaycourse3) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                // Rebuilds the options menu through reflection; a failure is printed and ignored.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the home button only when a handler exists for it; reflection errors are
            // printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // Returning false with no items means Android shows no menu.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Lowercased event names; a click raises the name plus _click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return actplaycourse3.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook sees the key before the activity_keypress handler.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // back key is handled after the current event on newer devices
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys, or back on older versions, are handled at once; an unhandled key goes to
            // the default handling.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result counts as handled.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the intent that getIntent returns.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing to report before afterFirstLayout has created the wrapper.
        if (_activity == null) {
            return;
        }
        // A replaced instance must not clear the newer mostCurrent.
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (actplaycourse3) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (actplaycourse3) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // dontPause keeps processBA running and mostCurrent set after the event.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, for a later onCreate to finish.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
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
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The first resume is handled by afterFirstLayout; later ones post ResumeMessage so the
        // event runs after this callback.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA receives the full result, while the hook receives only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one event per permission.
        for (int index = 0; index < permissions.length; index++) {
            // One event per permission, carrying true only when its matching grant result is
            // granted.
            Object[] args = {permissions[index], grantResults[index] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls main.initializeProcessGlobals by reflection and turns any failure into an
            // unchecked exception.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


public static String  _activity_create(boolean _firsttime) throws Exception{
String _recentitem = "";
int _index = 0;
mycodes._setnavigationbarcolor(mostCurrent.activityBA,-15105920);
mostCurrent._intendata = mostCurrent._activity.GetStartingIntent();
// Kept unsplit as well, because the recent list stores and matches the whole string.
_recentitem = BA.ObjectToString(mostCurrent._intendata.GetExtra("recent"));
// recent is id##name##image##teacher##duration##price[##onlyStream##flag]
_items = Common.Regex.Split("##",_recentitem);
// Moves this course to the front of the recent list, removing an equal string first so it appears
// only once. For example, [A, B, C] opened with B gives [B, A, C], and a new D gives [D, A, B, C].
// The list is not trimmed here.
_index = starter._lastrecentlist.IndexOf((Object)(_recentitem));
if (_index>-1) {
starter._lastrecentlist.RemoveAt(_index);
 };
starter._lastrecentlist.InsertAt((int) (0),(Object)(_recentitem));
mostCurrent._activity.LoadLayout("lytdoreha",mostCurrent.activityBA);
// Indexes 1, 2 and 3 hold the name, the image and the teacher, so the recent string needs at least
// four fields.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,_items[1])));
mostCurrent._imgcourse.Initialize(mostCurrent.activityBA,"");
// The image is full width with a height of width / 1.914, truncated; 1080 px wide gives 564 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgcourse.getObject()),0,Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/(double)1.914));
// Loads the image field with starter._path as a placeholder GIF and center-crops it.
mostCurrent._glide.Load2(mostCurrent.activityBA,_items[2]).PlaceholderGif(processBA,starter._path).Apply(mostCurrent._glide.getRO().CenterCrop()).Into(mostCurrent._imgcourse);
// _top is the image's bottom edge; at density 3, 56 dip is 168 px, and 168 + 564 gives 732.
int _top = mostCurrent._imgcourse.getTop()+mostCurrent._imgcourse.getHeight();
// The teacher label has no event name and is turned gray after _addlabel returns it; the other
// three start 56 dip apart below it.
_addlabel("",_items[3],_top).setTextColor(Colors.Gray);
// Event names such as lblAzmoon route clicks to the lowercase handlers _lblazmoon_click,
// _lblvote_click and _lbloffline_click.
_addlabel("lblAzmoon","آزمون پایانی",_top+Common.DipToCurrent(56));
_addlabel("lblVote","نظرسنجی دوره",_top+Common.DipToCurrent(112));
_addlabel("lblOffline","فایل‌های دانلود شده",_top+Common.DipToCurrent(168));
// Emptied before the request, so until the reply arrives both clicks report that no questions
// exist.
_listquiz.Initialize();
_listques.Initialize();
Retrofit _rt = new Retrofit();
_rt.Initialize(processBA,starter._builder);
// The request is named content, so its reply goes to _content_onnext or _content_onerror. The id
// comes from the cid extra, and the user id from the internal file userId.
_rt.Json("content","/fa/api/coursecontent?userId="+File.ReadString(File.getDirInternal(),"userId")+"&cId="+BA.ObjectToString(mostCurrent._intendata.GetExtra("cid")),_rt.toJson(Common.createMap(new Object[0]).getObject()));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Adds a full-width row label at _top, 48 dip tall with 16 dip side margins, right-aligned and
 * drawn in the same packed colour as the navigation bar. The label is returned so callers can
 * restyle it.
 */
public static LabelWrapper  _addlabel(String _eventname,String _text,int _top) throws Exception{
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,_eventname);
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._font.getObject()));
_lbl.setTextSize((float) (16));
_lbl.setTextColor(-15105920);
_lbl.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
_lbl.setText(BA.ObjectToCharSequence(_text));
mostCurrent._activity.AddView((android.view.View)(_lbl.getObject()),Common.DipToCurrent(16),_top,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(32),Common.DipToCurrent(48));
return _lbl;
}
public static String  _globals() throws Exception{
// Runs on each afterFirstLayout, so every instance gets fresh wrappers and an empty intent holder,
// replaced in _activity_create.
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._imgcourse = new ImageViewWrapper();
mostCurrent._glide = new Hitex_Glide();
mostCurrent._font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iransansmobile.ttf"));
mostCurrent._intendata = new IntentWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Allocates the static lists; _activity_create initializes them again on every create.
_listquiz = new List();
_listques = new List();
_listquiz.Initialize();
_listques.Initialize();
return "";
}
public static String  _lblback_click() throws Exception{
// Finishing reaches onPause, which reports UserClosed as true.
mostCurrent._activity.Finish();
return "";
}
// the server answers "0" for an unknown course
public static String  _content_onnext(Amir_ResponseBody _response) throws Exception{
// Trimmed, so surrounding whitespace still matches 0. The lists stay empty and the screen stays
// open.
if (_response.getString().trim().equals("0")) {
Common.ToastMessageShow(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"دوره یافت نشد!","Center").getObject()),Common.False);
return "";
 };
JSONParser _parser = new JSONParser();
_parser.Initialize(_response.getString());
// Expects a JSON object with arrays under quiz and ques; setObject makes the static lists wrap
// those arrays directly.
Map _content = _parser.NextObject();
_listquiz.setObject((java.util.List)(_content.Get((Object)("quiz"))));
_listques.setObject((java.util.List)(_content.Get((Object)("ques"))));
return "";
}
public static String  _content_onerror(String _error) throws Exception{
// Shows an error toast only; the screen stays open and the lists stay empty.
Common.ToastMessageShow(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"خطا در دریافت اطلاعات!","Center").getObject()),Common.False);
return "";
}
/**
 * Shared by the exam and survey clicks. An empty list shows a toast and starts nothing; otherwise
 * it starts the named activity in this package, so actazmoon becomes package/.actazmoon. The list
 * is only checked: the target receives just cId, copied from the cid extra.
 */
public static String  _startwithcid(String _activityname,List _questions) throws Exception{
if (_questions.getSize()==0) {
Common.ToastMessageShow(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"سؤالی برای این دوره ثبت نشده است!","Center").getObject()),Common.False);
return "";
 };
IntentWrapper _i = new IntentWrapper();
_i.Initialize("","");
_i.SetComponent(B4AApplication.getPackageName()+"/."+_activityname);
_i.PutExtra("cId",mostCurrent._intendata.GetExtra("cid"));
Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _lblazmoon_click() throws Exception{
// Gated on the quiz list filled by _content_onnext.
_startwithcid("actazmoon",_listquiz);
return "";
}
public static String  _lblvote_click() throws Exception{
// Gated on the survey question list.
_startwithcid("actvote",_listques);
return "";
}
public static String  _lbloffline_click() throws Exception{
// Needs no server data: it starts actoffline2 at once with the course id and name from the intent
// and the recent fields.
IntentWrapper _i = new IntentWrapper();
_i.Initialize("","");
_i.SetComponent(B4AApplication.getPackageName()+"/.actoffline2");
_i.PutExtra("courseid",BA.ObjectToString(mostCurrent._intendata.GetExtra("cid")));
_i.PutExtra("coursename",_items[1]);
Common.StartActivity(processBA,_i.getObject());
return "";
}

    /**
     * Posted from onResume; it raises activity_resume only while its instance is still
     * mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            actplaycourse3 current = mostCurrent;
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (actplaycourse3) Resume **");
                // Checked again after logging, because mostCurrent may have changed.
                if (current != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Only an explicit false from activity_keypress counts as unhandled; then back finishes the
     * activity and returns true, while other keys return false.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false,
                    "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Raises the stored event name plus _click, with the item title as the sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Re-posts itself every 5 ms until the current layout has a width, then runs afterFirstLayout
     * once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            if (mostCurrent == null) {
                return;
            }
            // wait until the layout has been measured
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params before the views are added.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}

