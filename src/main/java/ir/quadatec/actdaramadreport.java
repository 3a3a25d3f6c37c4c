/*
 * A report screen that fetches the current user's course list from a server and shows one card per
 * course in a scrolling list; tapping a card opens a detail screen for that course. Android
 * lifecycle callbacks are relayed into B4A events through a process-wide BA, and the static
 * `_`-prefixed subs are those event handlers. Creation runs in a fixed order: poll until the
 * layout is measured, build the activity BA, run `_globals` to create the wrappers, then
 * `_activity_create`. That sub loads the layout and fires the request, and the reply fills
 * `_listdata`, from which the list binds its rows.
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

public class actdaramadreport extends Activity implements B4AActivity {
	/**
	 * Set once WaitForLayout has fixed the layout size, so later polls stop; onCreate clears it
	 * for each new instance.
	 */
	static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
	/**
	 * True until the first activity_create has run in this process, so the create event can tell a
	 * first run apart.
	 */
	static boolean isFirst = true;
	/**
	 * The instance whose events are currently live; callbacks from any other instance return
	 * early, and every static sub reaches its views through this field.
	 */
	public static actdaramadreport mostCurrent;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it and keep
     * a single visible instance.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Created once per process and kept across instances; it owns the event dispatch used by every
	 * callback here.
	 */
	public static BA processBA;
    private static boolean processGlobalsRun = false;
    ActivityWrapper _activity;
	BA activityBA;
	BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Lazily cached lookups of whether the keypress and keyup subs exist, so the check runs once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public Hitex_LayoutView _lv = null;
public LabelWrapper _lbltitle = null;
public Hitex_Glide _glide = null;
public TypefaceWrapper _font = null;
public AVLoadingIndicatorViewWrapper _indicator = null;
public JavaObject _j = null;
public List _listdata = null;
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
public actdaramadreport2 _actdaramadreport2 = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Claimed before anything else so the guards in afterFirstLayout and WaitForLayout see
        // this instance.
        mostCurrent = this;
        // The first creation in a process builds processBA and scans this class for event subs;
        // any later creation finishes the instance left in previousOne instead.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ir.quadatec", "ir.quadatec.actdaramadreport");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (actdaramadreport).");
                    activity.finish();
                }
            }
        }
        // Marked paused until afterFirstLayout has raised activity_create and activity_resume, so
        // no resume is reported before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The poll is posted here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting; only mostCurrent
        // goes on to build its BA.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "ir.quadatec",
                "ir.quadatec.actdaramadreport");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Resetting the id counter makes views created for this instance start numbering from zero
        // again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.quadatec.actdaramadreport", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create: `_activity_create` calls Initialize on
        // `_listdata`, `_j` and `_indicator`, which `_globals` creates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (actdaramadreport) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have started another activity or finished this one, so mostCurrent
        // is checked again before resuming.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actdaramadreport) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                // Called through reflection so that older API levels without this method do not
                // fail; any error is only printed.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first item added, which leaves onCreateOptionsMenu returning
        // false when no item was added.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists, and
            // it is done through reflection.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu and the added items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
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
            // The event name is lowercased so that the `_click` event built from it can be matched
            // against the handler names.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button raises an event here; other items are handled by their own click
        // listeners.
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

    /**
     * Gives code that works with this screen its class, for example to start it or check its type.
     */
    public static Class<?> getObject() {
        return actdaramadreport.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Order of precedence: a hook that returns true consumes the key, then the keypress
        // handler if one exists, else the default Android handling.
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
            // When the handler returns false, runDirectly finishes the activity for the back key
            // and passes any other key on to super.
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
            // A null result counts as handled, as does true; only an explicit false lets the key
            // reach super.onKeyUp.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later calls to getIntent return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing before afterFirstLayout has run, or pausing an instance that was replaced,
        // raises no event.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (actdaramadreport) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (actdaramadreport) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // The argument is whether the activity is finishing, which tells the handler whether
            // the user closed it.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        if (!activityBA.activity.isFinishing()) {
            // Only an instance that is not finishing is remembered, so the next onCreate can
            // finish it.
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing it on destroy leaves no finished instance for a later onCreate to find.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null on the first resume, whose resume event afterFirstLayout raises
        // instead; later resumes post the event so it runs after this callback returns.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to processBA first and then to the hook, which receives only the two
        // codes and not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Runs `_globals`, which creates new view and data wrappers for this instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one event per permission.
        for (int index = 0; index < permissions.length; index++) {
            // Each event carries the permission name and whether it was granted, so a request for
            // two permissions raises two events.
            Object[] args = {permissions[index], grantResults[index] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // The process globals are owned by the main class and reached through reflection; any
            // failure is rethrown unchecked and stops the creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads the layout, adds the list and a loading indicator in code, then starts the course request
 * whose reply arrives in `_rt_onnext` or `_rt_onerror`.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
mycodes._setnavigationbarcolor(mostCurrent.activityBA, -15105920);
mostCurrent._listdata.Initialize();
mostCurrent._j.InitializeContext(processBA);
mostCurrent._activity.LoadLayout("lytdoreha",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("\u06af\u0632\u0627\u0631\u0634 \u0641\u0631\u0648\u0634 \u062f\u0648\u0631\u0647\u200c\u0647\u0627\u06cc \u0634\u0645\u0627"));
// The list gets a 16dip header and is added below a 56dip top strip with a 16dip margin on each
// side; on a 360dip wide screen it is 328dip wide.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Header(Common.DipToCurrent(16)).Build();
mostCurrent._activity.AddView(mostCurrent._lv.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(32),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56));
mostCurrent._lv.Show();
// The indicator stays visible until `_rt_onnext` hides it; if `_rt_onerror` runs instead, the
// activity finishes.
mostCurrent._indicator.Initialize(processBA,22);
mostCurrent._indicator.setIndicatorId(22);
mostCurrent._indicator.setIndicatorColor(Colors.LightGray);
// centered loading indicator
mostCurrent._activity.AddView(mostCurrent._indicator.getObject(),Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(24),Common.PerYToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(28)-Common.DipToCurrent(24),Common.DipToCurrent(48),Common.DipToCurrent(48));
Retrofit _rt = new Retrofit();
// The "rt" event prefix passed to Json below routes the replies to the `_rt_` subs.
_rt.Initialize(processBA,starter._builder);
// The user id is read from a file in internal storage and appended to the query string; the
// request body is the JSON of an empty map.
_rt.Json("rt","/fa/api/teachercourselist?userId="+File.ReadString(File.getDirInternal(),"userId"),_rt.toJson(Common.createMap(new Object[0]).getObject()));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// New wrappers are created for each activity instance, so no view belonging to an earlier instance
// is reused.
mostCurrent._lv = new Hitex_LayoutView();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._glide = new Hitex_Glide();
mostCurrent._font = new TypefaceWrapper();
// The typeface is loaded from the app assets and used for the title, text and duration labels of
// each card.
mostCurrent._font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("iransansmobile.ttf"));
mostCurrent._indicator = new AVLoadingIndicatorViewWrapper();
mostCurrent._j = new JavaObject();
mostCurrent._listdata = new List();
return "";
}
public static String  _lblback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Returns 0 until a reply has filled `_listdata`, so the list starts empty.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._listdata.getSize();
}
public static String  _lv_itemclick(PanelWrapper _seluiobj,int _position) throws Exception{
// Each list entry is a map parsed from the JSON array; its id, image and title fields are passed
// on as intent extras.
Map _di = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) mostCurrent._listdata.Get(_position-1));
IntentWrapper _i = new IntentWrapper();
_i.Initialize("","");
// The target is named by package plus a relative class name instead of a class reference.
_i.SetComponent(B4AApplication.getPackageName()+"/.actdaramadreport2");
_i.PutExtra("cId",_di.Get("cId"));
_i.PutExtra("cPic",_di.Get("image"));
_i.PutExtra("cTitle",_di.Get("title"));
Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _lv_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
// Fills one recycled card from the entry at this position; the child indices below depend on the
// order of AddView calls in `_lv_oncreateviewholder`.
Map _di = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),(java.util.Map) mostCurrent._listdata.Get(_position));
CardViewWrapper _card = (CardViewWrapper) AbsObjectWrapper.ConvertToWrapper(new CardViewWrapper(),(CardView) _holder.GetView(0).getObject());
PanelWrapper _lay1 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _card.getObject());
PanelWrapper _lay2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _lay1.GetView(0).getObject());
// Children of the inner panel, in order: 0 image, 1 title, 2 calendar icon, 3 text, 4 clock icon,
// 5 duration; only the four that change per item are read.
ImageViewWrapper _image = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),(ImageView) _lay2.GetView(0).getObject());
LabelWrapper _title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _lay2.GetView(1).getObject());
LabelWrapper _text = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _lay2.GetView(3).getObject());
LabelWrapper _duration = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _lay2.GetView(5).getObject());
_image.setTag(Common.Null);
Hitex_RequestBuilderDrawable _request = mostCurrent._glide.Load2(mostCurrent.activityBA,BA.ObjectToString(_di.Get("image")));
// The image loads with a GIF placeholder from the starter path and is center-cropped into the
// card's image view.
_request.PlaceholderGif(processBA,starter._path).Apply(mostCurrent._glide.getRO().CenterCrop()).Into(_image);
// Title and duration go through `mycodes._convertenglish` before display; the text field is shown
// as received.
_title.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_di.Get("title")))));
// limittext is invoked on this activity through the JavaObject
mostCurrent._j.RunMethod("limittext",new Object[]{_title.getObject(),2});
_text.setText(BA.ObjectToCharSequence(_di.Get("text")));
mostCurrent._j.RunMethod("limittext",new Object[]{_text.getObject(),1});
_duration.setText(BA.ObjectToCharSequence(mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_di.Get("duration")))));
// A row is 120dip: the card's 4dip top offset plus its 108dip height, with 8dip left below it.
_holder.setHeight(Common.DipToCurrent(120));
return "";
}
/**
 * Builds the view tree for one row once; `_lv_onbindviewholder` later fills the same tree.
 */
public static String  _lv_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
CardViewWrapper _card = new CardViewWrapper();
_card.Initialize(mostCurrent.activityBA,"CourseClick");
_card.setElevation(Common.DipToCurrent(4));
_card.setCornerRadius(Common.DipToCurrent(8));
// The card is inset 4dip on each side, so with a 360dip holder it is 352dip wide and 108dip high.
_holder.AddView(_card.getObject(),Common.DipToCurrent(4),Common.DipToCurrent(4),_holder.getWidth()-Common.DipToCurrent(8),Common.DipToCurrent(108));
PanelWrapper _lay2 = new PanelWrapper();
_lay2.Initialize(mostCurrent.activityBA,"");
_card.AddView(_lay2.getObject(),0,0,_holder.getWidth()-Common.DipToCurrent(8),Common.DipToCurrent(108));
ImageViewWrapper _image = new ImageViewWrapper();
_image.Initialize(mostCurrent.activityBA,"");
// The width read back from the inner panel is the one just given in AddView, which puts the 156dip
// image flush against the right edge (x = 196 for a 352dip panel).
_lay2.AddView(_image.getObject(),_lay2.getWidth()-Common.DipToCurrent(156),0,Common.DipToCurrent(156),Common.DipToCurrent(108));
LabelWrapper _title = new LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setTypeface(mostCurrent._font.getObject());
_title.setTextSize(14.0F);
_title.setTextColor(-13421773);
_title.setGravity(Gravity.TOP+Gravity.RIGHT);
// The title runs from x = 8 and stops 172dip short of the right edge, so for a 352dip panel it
// ends at 188, 8dip before the image.
_lay2.AddView(_title.getObject(),Common.DipToCurrent(8),Common.DipToCurrent(8),_lay2.getWidth()-Common.DipToCurrent(172),Common.DipToCurrent(52));
LabelWrapper _cal = new LabelWrapper();
_cal.Initialize(mostCurrent.activityBA,"");
_cal.setTextSize(16.0F);
_cal.setTextColor(Colors.Gray);
_cal.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
_cal.setTypeface(starter._fonticon.getObject());
_cal.setText(BA.ObjectToCharSequence(Common.Chr(0xE915)));
// The calendar icon row starts right under the title, at 8 + 52 = 60dip, and the clock row under
// it, at 82dip, ending at 104 inside the 108dip card.
_lay2.AddView(_cal.getObject(),_lay2.getWidth()-Common.DipToCurrent(188),_title.getTop()+_title.getHeight(),Common.DipToCurrent(24),Common.DipToCurrent(22));
LabelWrapper _text = new LabelWrapper();
_text.Initialize(mostCurrent.activityBA,"");
_text.setTypeface(mostCurrent._font.getObject());
_text.setTextSize(11.0F);
_text.setTextColor(Colors.Gray);
_text.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
// Each text column shares its icon's top and height, so a label and its icon stay on one line.
_lay2.AddView(_text.getObject(),Common.DipToCurrent(8),_cal.getTop(),_lay2.getWidth()-Common.DipToCurrent(194),_cal.getHeight());
LabelWrapper _tim = new LabelWrapper();
_tim.Initialize(mostCurrent.activityBA,"");
_tim.setTextSize(16.0F);
_tim.setTextColor(Colors.Gray);
_tim.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
_tim.setTypeface(starter._fonticon.getObject());
_tim.setText(BA.ObjectToCharSequence(Common.Chr(0xE90D)));
_lay2.AddView(_tim.getObject(),_lay2.getWidth()-Common.DipToCurrent(188),_cal.getTop()+_cal.getHeight(),Common.DipToCurrent(24),Common.DipToCurrent(22));
LabelWrapper _duration = new LabelWrapper();
_duration.Initialize(mostCurrent.activityBA,"");
_duration.setTypeface(mostCurrent._font.getObject());
_duration.setTextSize(11.0F);
_duration.setTextColor(Colors.Gray);
_duration.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
_lay2.AddView(_duration.getObject(),Common.DipToCurrent(8),_tim.getTop(),_lay2.getWidth()-Common.DipToCurrent(194),_tim.getHeight());
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _rt_onerror(String _error) throws Exception{
// An error shows a toast and closes the screen, so the indicator and the empty list are not left
// on screen.
Common.ToastMessageShow(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a!","Center").getObject()),false);
mostCurrent._activity.Finish();
return "";
}
public static String  _rt_oncompleted() throws Exception{
return "";
}
/**
 * Any reply hides the indicator over 300ms; for the single reply "0", only a toast is shown and
 * the list stays empty.
 */
public static String  _rt_onnext(Amir_ResponseBody _response) throws Exception{
mostCurrent._indicator.SetVisibleAnimated(300,false);
// the server answers "0" when no course is found
if (_response.getString().trim().equals("0")) {
Common.ToastMessageShow(BA.ObjectToCharSequence(mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0648\u0631\u0647\u200c\u0627\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!","Center").getObject()),false);
 }else {
JSONParser _parser = new JSONParser();
_parser.Initialize(_response.getString());
// The parsed array replaces the whole list, and the notify call makes the list read the new count
// and rebind each visible row.
mostCurrent._listdata = _parser.NextArray();
mostCurrent._lv.notifyDataSetChanged();
 }
return "";
}

    /**
     * Public so that `_j.RunMethod` can reach it by name through reflection; it fixes the line
     * count and ends overflowing text with an ellipsis.
     */
    public void limittext(TextView view, int lines) {
        view.setLines(lines);
        view.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Holds the activity weakly, so a queued resume message does not keep a destroyed activity
     * alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            actdaramadreport current = mostCurrent;
            // The resume is reported only if the activity that posted the message is still current
            // when it runs.
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (actdaramadreport) Resume **");
                if (current != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Returns true when the key was consumed; a null result from the handler also counts as
         * consumed.
         */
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

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The menu item's title is passed as the event's sender, and the event name has
            // `_click` appended.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Polls every 5ms; it stops when the layout is already fixed or there is no current
            // instance.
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
            // Writing the measured size into the layout params fixes it in pixels, so positions
            // based on percentages of the screen stay put after the first layout.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
