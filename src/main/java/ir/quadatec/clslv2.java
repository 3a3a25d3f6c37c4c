package ir.quadatec;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import de.amberhome.objects.CardViewWrapper;

/**
 * Drives a Hitex_LayoutView list of course cards. initialize configures the view, the LV_
 * callbacks supply the item count, build each card, fill it and handle taps, and FillData swaps
 * the backing list. Each instance keeps its own list, mode and price fields.
 */
public class clslv2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Name-to-method table for this class, shared by every instance. It is filled by reflection
     * the first time any instance initializes and then reused, so later instances skip the scan.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA context on the first call only, then always reruns class_globals.
     * A second initialize therefore keeps the same BA but replaces glide, list, lvtype, the panel,
     * font and the price fields with fresh values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // ba is null only before the first initialize, so the context and its event routing are
        // built once per instance.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.quadatec.clslv2");
            // Only the first instance runs loadHtSubs; its table is copied into the static field
            // for every later instance.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked directly by reflection with a null argument
        // array. Otherwise it is raised as an event through the subs table. Either way the field
        // setup finishes before initialize goes on.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", clslv2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * Shared keyword object used below for dip and percent conversion, gravity and color
     * constants, Chr, toasts and StartActivity.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Module references. In this code starter supplies the placeholder path and the icon typeface,
     * and mycodes supplies the digit, price and font formatting helpers.
     */
    public ir.quadatec.main _main = null;
    public ir.quadatec.acthome1 _acthome1 = null;
    public ir.quadatec.actdastebandi2 _actdastebandi2 = null;
    public ir.quadatec.actlogin2 _actlogin2 = null;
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
    public ir.quadatec.actplaycourse3 _actplaycourse3 = null;
    public ir.quadatec.actposhtibani _actposhtibani = null;
    public ir.quadatec.actshow1 _actshow1 = null;
    public ir.quadatec.actvote _actvote = null;
    public ir.quadatec.canseldown _canseldown = null;
    public ir.quadatec.downloads _downloads = null;
    public ir.quadatec.erteghaaa _erteghaaa = null;
    public ir.quadatec.mycodes _mycodes = null;
    public ir.quadatec.actdaramadpage _actdaramadpage = null;
    public ir.quadatec.actdaramadreport _actdaramadreport = null;
    public ir.quadatec.actdaramadreport2 _actdaramadreport2 = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Image loader that bind uses to fetch each card's picture into its ImageView.
 */
public com.glide.Hitex_Glide _glide = null;
/**
 * Backing data shared by the count, bind and click callbacks. Each element is one course record
 * keyed by names such as coursesId, coursesName, image, intPrice and orgPrice. initialize and
 * FillData replace it as a whole.
 */
public anywheresoftware.b4a.objects.collections.List _list = null;
/**
 * Display mode chosen at initialize. 0 builds a horizontal right-to-left list of fixed 180×266dip
 * cards; any other value builds a plain list of cards scaled to the item width. Modes 1 and 3
 * expect raw HashMap elements, and modes 0 and 3 cap the count at eight.
 */
public int _lvtype = 0;
/**
 * Keeps the host panel passed to initialize.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
/**
 * Text typeface loaded from the app assets in class_globals and applied to the name, teacher,
 * duration and price labels.
 */
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
/**
 * Bound to the context in initialize. Its RunMethod calls resolve limittext by reflection on that
 * context object, so the object must provide a method of that name taking a label and an int.
 */
public anywheresoftware.b4j.object.JavaObject _j = null;
/**
 * Current and original price of the item being bound. Every bind overwrites them, so their values
 * only hold meaning inside one LV_OnBindViewHolder call.
 */
public int _intprice = 0;
public int _orgprice = 0;
/**
 * Rich-text builder reused across binds; Initialize clears it before each discounted price is
 * built.
 */
public anywheresoftware.b4a.objects.CSBuilder _csprice = null;
/**
 * Gives every instance field a fresh object or zero and loads the asset typeface. innerInitialize
 * runs it on each initialize, before the caller's arguments are stored.
 */
public String  _class_globals() throws Exception{
 //BA.debugLine="Sub Class_Globals";
 //BA.debugLine="Private glide As Hitex_Glide";
_glide = new com.glide.Hitex_Glide();
 //BA.debugLine="Private list As List";
_list = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Private lvtype As Int";
_lvtype = 0;
 //BA.debugLine="Private Pnl2 As Panel";
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Private font As Typeface";
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
 //BA.debugLine="font=Typeface.LoadFromAssets(\"iransansmobile.ttf\")";
_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iransansmobile.ttf"));
 //BA.debugLine="Private j As JavaObject";
_j = new anywheresoftware.b4j.object.JavaObject();
 //BA.debugLine="Private intPrice As Int";
_intprice = 0;
 //BA.debugLine="Private orgPrice As Int";
_orgprice = 0;
 //BA.debugLine="Private csprice As CSBuilder";
_csprice = new anywheresoftware.b4a.objects.CSBuilder();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Maps each ASCII digit to its Extended Arabic-Indic form (U+06F0 to U+06F9) through ten chained
 * replaces and leaves other characters alone. For example, "Lesson 12" becomes "Lesson ۱۲". The
 * trailing return is never reached.
 */
public String  _convertenglish(String _str) throws Exception{
 //BA.debugLine="Sub ConvertEnglish(Str As String) As String";
 //BA.debugLine="Return Str.Replace(\"0\", \"۰\").Replace(\"1\", \"۱\").R";
if (true) return _str.replace("0","\u06f0").replace("1","\u06f1").replace("2","\u06f2").replace("3","\u06f3").replace("4","\u06f4").replace("5","\u06f5").replace("6","\u06f6").replace("7","\u06f7").replace("8","\u06f8").replace("9","\u06f9");
 //BA.debugLine="End Sub";
return "";
}
/**
 * Points the adapter at a new list without rebuilding the view, then asks lv to refresh so the
 * count and bind callbacks read the new elements. The field now refers to the caller's list object
 * itself, so the caller's later edits appear on the next refresh. The elements must be of the kind
 * lvtype expects.
 */
public String  _filldata(anywheresoftware.b4a.objects.collections.List _lsttemp,wir.hitex.recycler.Hitex_LayoutView _lv) throws Exception{
 //BA.debugLine="Sub FillData(lsttemp As List,lv As Hitex_LayoutVie";
 //BA.debugLine="list=lsttemp";
_list = _lsttemp;
 //BA.debugLine="lv.notifyDataSetChanged";
_lv.notifyDataSetChanged();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Must run before the view is used. It binds the context, stores the list and mode, builds lv with
 * the "LV" event prefix so its callbacks reach the LV_ methods here, adds lv to pnl, shows it and
 * keeps pnl. Mode 0 builds a horizontal right-to-left list 48dip below pnl's top, pnl's width
 * minus 8dip wide and 274dip tall, which matches the 274dip item height bind sets. Any other mode
 * builds a plain list 8dip from the left, 100%x minus 16dip wide and as tall as pnl.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _lsttemp,wir.hitex.recycler.Hitex_LayoutView _lv,anywheresoftware.b4a.objects.PanelWrapper _pnl,int _type) throws Exception{
// Has to come first. It creates ba, which InitializeContext and Initializer need, and it runs
// class_globals, which would otherwise wipe the list and mode stored below.
innerInitialize(_ba);
 //BA.debugLine="Public Sub Initialize(lsttemp As List,lv As Hitex_";
 //BA.debugLine="j.InitializeContext";
_j.InitializeContext(ba);
 //BA.debugLine="list=lsttemp";
_list = _lsttemp;
 //BA.debugLine="lvtype=Type";
_lvtype = _type;
 //BA.debugLine="If Type=0 Then";
if (_type==0) { 
 //BA.debugLine="lv.Initializer(ba,\"LV\").ListView.Horizontal.RTL.";
_lv.Initializer(ba,"LV").ListView().Horizontal().RTL().Build();
 //BA.debugLine="Pnl.AddView(lv.Object,0,48dip,Pnl.Width-8dip,274";
_pnl.AddView((android.view.View)(_lv.getObject()),(int) (0),__c.DipToCurrent((int) (48)),(int) (_pnl.getWidth()-__c.DipToCurrent((int) (8))),__c.DipToCurrent((int) (274)));
 }else {
 //BA.debugLine="lv.Initializer(ba,\"LV\").ListView.Build";
_lv.Initializer(ba,"LV").ListView().Build();
 //BA.debugLine="Pnl.AddView(lv.Object,8dip,0,100%x-16dip,Pnl.Hei";
_pnl.AddView((android.view.View)(_lv.getObject()),__c.DipToCurrent((int) (8)),(int) (0),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (16))),_pnl.getHeight());
 };
 //BA.debugLine="lv.Show";
_lv.Show();
 //BA.debugLine="Pnl2=Pnl";
_pnl2 = _pnl;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Item count for lv. Modes 0 and 3 show at most eight: a list of 12 yields 8, and a list of 5
 * yields 5. Every other mode shows the whole list. An empty list yields 0 in all modes.
 */
public int  _lv_getitemcount() throws Exception{
 //BA.debugLine="Private Sub LV_GetItemCount As Int";
 //BA.debugLine="If lvtype=0 Or lvtype=3 Then";
if (_lvtype==0 || _lvtype==3) { 
 //BA.debugLine="If list.Size<8 Then";
if (_list.getSize()<8) { 
 //BA.debugLine="Return list.Size";
if (true) return _list.getSize();
 }else {
 //BA.debugLine="Return 8";
if (true) return (int) (8);
 };
 }else {
 //BA.debugLine="Return list.Size";
if (true) return _list.getSize();
 };
 //BA.debugLine="End Sub";
return 0;
}
/**
 * Opens the player screen for the tapped course. It reads the record at Position the same way bind
 * does, then checks enableLink. Only a value that trims to "1" launches actplaycourse3; any other
 * value shows a short toast in mycodes' font. The intent carries stream ("yes" only when
 * onlyStream equals "1", otherwise "no"), cid taken from coursesId, and recent, a "##"-joined
 * summary of the id, name, image, teacher, duration and price.
 */
public String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _islast,int _position) throws Exception{
// Intent with an empty action and empty data. Its component uses the leading-dot short form, which
// Android resolves against the app's package name.
anywheresoftware.b4a.objects.IntentWrapper _in = null;
// Converter used in modes 1 and 3, where list elements are plain HashMaps. The cast in front of it
// throws ClassCastException if an element is some other Map type.
ir.teameight.hasantorabi.CastB4AMap _p1 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
// Record for the tapped row. An empty Map is created first, then replaced by the converted or
// wrapped element.
anywheresoftware.b4a.objects.collections.Map _m = null;
// Value sent as the recent extra. With coursesId 7, coursesName A, image u, teachersName T,
// duration 30, coursePrice 500 and onlyStream "1", it becomes
// "7##A##u##T##30##500##onlyStream##1". With onlyStream absent or set to anything else, it ends at
// "500".
String _stri = "";
 //BA.debugLine="Private Sub LV_ItemClick (IsLast As Panel, Positio";
 //BA.debugLine="Dim m As Map";
_m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="If lvtype=1 Or lvtype=3 Then";
if (_lvtype==1 || _lvtype==3) { 
 //BA.debugLine="Dim p1 As CastB4AMap";
_p1 = new ir.teameight.hasantorabi.CastB4AMap();
 //BA.debugLine="Dim m1 As Map";
_m1 = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="m=p1.convertToMap(list.Get(Position))";
_m = _p1.convertToMap((java.util.HashMap)(_list.Get(_position)));
 }else {
 //BA.debugLine="m=list.Get(Position)";
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_position)));
 };
 //BA.debugLine="If m.Get(\"enableLink\").As(String).Trim =1 Then";
if (BA.ObjectToString(_m.Get((Object)("enableLink"))).trim().equals(BA.NumberToString(1))) { 
 //BA.debugLine="Dim in As Intent";
_in = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLine="in.Initialize(\"\",\"\")";
_in.Initialize(BA.ObjectToString(""),BA.ObjectToString(""));
 //BA.debugLine="in.SetComponent(Application.PackageName&\"/.actp";
_in.SetComponent(__c.Application.getPackageName()+"/.actplaycourse3");
 //BA.debugLine="Dim stri As String";
_stri = "";
 //BA.debugLine="If m.ContainsKey(\"onlyStream\") Then";
if (_m.ContainsKey((Object)("onlyStream"))) { 
 //BA.debugLine="If m.Get(\"onlyStream\").As(String) =\"1\" Then";
if (BA.ObjectToString(_m.Get((Object)("onlyStream"))).equals("1")) { 
 //BA.debugLine="stri = m.Get(\"coursesId\").As(String)&\"##\"&m.G";
_stri = BA.ObjectToString(_m.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_m.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_m.Get((Object)("image")))+"##"+BA.ObjectToString(_m.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_m.Get((Object)("duration")))+"##"+BA.ObjectToString(_m.Get((Object)("coursePrice")))+"##onlyStream##"+BA.ObjectToString(_m.Get((Object)("onlyStream")));
 //BA.debugLine="in.PutExtra(\"stream\", \"yes\")";
_in.PutExtra(BA.ObjectToString("stream"),(Object)("yes"));
 }else {
 //BA.debugLine="stri = m.Get(\"coursesId\").As(String)&\"##\"&m.G";
_stri = BA.ObjectToString(_m.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_m.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_m.Get((Object)("image")))+"##"+BA.ObjectToString(_m.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_m.Get((Object)("duration")))+"##"+BA.ObjectToString(_m.Get((Object)("coursePrice")));
 //BA.debugLine="in.PutExtra(\"stream\", \"no\")";
_in.PutExtra(BA.ObjectToString("stream"),(Object)("no"));
 };
 }else {
 //BA.debugLine="stri = m.Get(\"coursesId\").As(String)&\"##\"&m.Ge";
_stri = BA.ObjectToString(_m.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_m.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_m.Get((Object)("image")))+"##"+BA.ObjectToString(_m.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_m.Get((Object)("duration")))+"##"+BA.ObjectToString(_m.Get((Object)("coursePrice")));
 //BA.debugLine="in.PutExtra(\"stream\", \"no\")";
_in.PutExtra(BA.ObjectToString("stream"),(Object)("no"));
 };
 //BA.debugLine="in.PutExtra(\"cid\",m.Get(\"coursesId\"))";
_in.PutExtra(BA.ObjectToString("cid"),_m.Get((Object)("coursesId")));
 //BA.debugLine="in.PutExtra(\"recent\",stri)";
_in.PutExtra(BA.ObjectToString("recent"),(Object)(_stri));
 //BA.debugLine="StartActivity(in)";
__c.StartActivity(ba,(Object)(_in.getObject()));
 }else {
 //BA.debugLine="ToastMessageShow(mycodes.farsifont(\"این دوره غیر";
__c.ToastMessageShow(BA.ObjectToCharSequence(_mycodes._farsifont(ba,"این دوره غیر فعال است!","Center").getObject()),__c.False);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Fills a recycled item with the record at Position. It finds views purely by child index,
 * matching the order in which LV_OnCreateViewHolder adds them. ItemLayout's child 0 is the card
 * and the card's child 0 is the inner panel. The inner panel's children 0, 1, 3, 5 and 7 are the
 * image, name, teacher, duration and price; 2 and 4 are icon labels and 6 is the divider.
 * Reordering the AddView calls there breaks this lookup.
 */
public String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemlayout,int _position) throws Exception{
ir.teameight.hasantorabi.CastB4AMap _p1 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
// Record for this position, read as a converted HashMap in modes 1 and 3 and as a wrapped Map
// otherwise, exactly as the click handler does.
anywheresoftware.b4a.objects.collections.Map _m = null;
// Before the card is read, ItemLayout is resized on every bind. In modes 1 to 3 its height is
// (width−16dip)/1.636+181dip: the card's 8dip top offset, plus the card's own base+165dip, plus
// 8dip below. At density 1 with width 360, 344/1.636 gives 210, plus 181 makes 391px. Other modes
// use a fixed 196×274dip slot around the 180×266dip card placed 8dip in.
CardViewWrapper _cvitem = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlinsidecard = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlinside = null;
// Image slot. Its Tag is cleared before glide loads the image URL from the record, with starter's
// path passed to PlaceholderGif and a center-crop option.
anywheresoftware.b4a.objects.ImageViewWrapper _imgitem = null;
// Name label. Its digits go through the local ConvertEnglish, then limittext is called on it with
// 2. The teacher label gets limittext with 1, and the duration goes through mycodes'
// ConvertEnglish instead.
anywheresoftware.b4a.objects.LabelWrapper _lblcoursname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblteachername = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcoursetime = null;
// Price label. intPrice and orgPrice are read as numbers and truncated to int. A zero intPrice
// shows a fixed text. When intPrice is below orgPrice, the builder writes orgPrice and typePrice
// in a strikethrough, colored, size-11 span and closes those three spans with the three Pop calls.
// It then appends a newline and intPrice unstyled, so 80000 against 100000 gives two lines with
// the old price struck. Any other case, including intPrice above orgPrice, shows intPrice alone.
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
 //BA.debugLine="Private Sub LV_OnBindViewHolder (ItemLayout As Pan";
 //BA.debugLine="Dim m As Map";
_m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="If lvtype=1 Or lvtype=3 Then";
if (_lvtype==1 || _lvtype==3) { 
 //BA.debugLine="Dim p1 As CastB4AMap";
_p1 = new ir.teameight.hasantorabi.CastB4AMap();
 //BA.debugLine="Dim m1 As Map";
_m1 = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="m=p1.convertToMap(list.Get(Position))";
_m = _p1.convertToMap((java.util.HashMap)(_list.Get(_position)));
 }else {
 //BA.debugLine="m=list.Get(Position)";
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_position)));
 };
 //BA.debugLine="If lvtype=1 Or lvtype=2 Or lvtype=3 Then";
if (_lvtype==1 || _lvtype==2 || _lvtype==3) { 
 //BA.debugLine="ItemLayout.Height=(ItemLayout.Width-16dip)/1.636";
_itemlayout.setHeight((int) ((_itemlayout.getWidth()-__c.DipToCurrent((int) (16)))/(double)1.636+__c.DipToCurrent((int) (181))));
 }else {
 //BA.debugLine="ItemLayout.Height=274dip";
_itemlayout.setHeight(__c.DipToCurrent((int) (274)));
 //BA.debugLine="ItemLayout.Width=196dip";
_itemlayout.setWidth(__c.DipToCurrent((int) (196)));
 };
 //BA.debugLine="Dim cvitem As CardView";
_cvitem = new CardViewWrapper();
 //BA.debugLine="cvitem = ItemLayout.GetView(0)";
_cvitem.setObject((androidx.cardview.widget.CardView)(_itemlayout.GetView((int) (0)).getObject()));
 //BA.debugLine="Dim pnlinsidecard As Panel";
_pnlinsidecard = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="pnlinsidecard= cvitem";
_pnlinsidecard.setObject((android.view.ViewGroup)(_cvitem.getObject()));
 //BA.debugLine="Dim pnlInside As Panel";
_pnlinside = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="pnlInside=pnlinsidecard.GetView(0)";
_pnlinside.setObject((android.view.ViewGroup)(_pnlinsidecard.GetView((int) (0)).getObject()));
 //BA.debugLine="Dim imgitem As ImageView";
_imgitem = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="imgitem = pnlInside.GetView(0)";
_imgitem.setObject((android.widget.ImageView)(_pnlinside.GetView((int) (0)).getObject()));
 //BA.debugLine="imgitem.Tag = Null";
_imgitem.setTag(__c.Null);
 //BA.debugLine="glide.Load(m.Get(\"image\")).PlaceholderGif(starte";
_glide.Load2(ba,BA.ObjectToString(_m.Get((Object)("image")))).PlaceholderGif(ba,_starter._path).Apply(_glide.getRO().CenterCrop()).Into(_imgitem);
 //BA.debugLine="Dim lblcoursname As Label";
_lblcoursname = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblcoursname=pnlInside.GetView(1)";
_lblcoursname.setObject((android.widget.TextView)(_pnlinside.GetView((int) (1)).getObject()));
 //BA.debugLine="lblcoursname.Text=ConvertEnglish(m.Get(\"coursesN";
_lblcoursname.setText(BA.ObjectToCharSequence(_convertenglish(BA.ObjectToString(_m.Get((Object)("coursesName"))))));
 //BA.debugLine="j.RunMethod(\"limittext\",Array(lblcoursname, 2))";
_j.RunMethod("limittext",new Object[]{(Object)(_lblcoursname.getObject()),(Object)(2)});
 //BA.debugLine="Dim lblteacherName As Label";
_lblteachername = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblteacherName=pnlInside.GetView(3)";
_lblteachername.setObject((android.widget.TextView)(_pnlinside.GetView((int) (3)).getObject()));
 //BA.debugLine="Dim lblcoursetime As Label";
_lblcoursetime = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblcoursetime=pnlInside.GetView(5)";
_lblcoursetime.setObject((android.widget.TextView)(_pnlinside.GetView((int) (5)).getObject()));
 //BA.debugLine="lblteacherName.Text=m.get(\"teachersName\")";
_lblteachername.setText(BA.ObjectToCharSequence(_m.Get((Object)("teachersName"))));
 //BA.debugLine="j.RunMethod(\"limittext\",Array(lblteacherName, 1)";
_j.RunMethod("limittext",new Object[]{(Object)(_lblteachername.getObject()),(Object)(1)});
 //BA.debugLine="lblcoursetime.Text=mycodes.ConvertEnglish(m.get(";
_lblcoursetime.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,BA.ObjectToString(_m.Get((Object)("duration"))))));
 //BA.debugLine="Dim lblprice As Label";
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblprice=pnlInside.GetView(7)";
_lblprice.setObject((android.widget.TextView)(_pnlinside.GetView((int) (7)).getObject()));
 //BA.debugLine="intPrice=m.get(\"intPrice\")";
_intprice = (int) (BA.ObjectToNumber(_m.Get((Object)("intPrice"))));
 //BA.debugLine="orgPrice=m.Get(\"orgPrice\")";
_orgprice = (int) (BA.ObjectToNumber(_m.Get((Object)("orgPrice"))));
 //BA.debugLine="If intPrice =0 Then";
if (_intprice==0) { 
 //BA.debugLine="lblprice.Text=\"دوره رایگان\"";
_lblprice.setText(BA.ObjectToCharSequence("دوره رایگان"));
 }else {
 //BA.debugLine="If intPrice<orgPrice Then";
if (_intprice<_orgprice) { 
 //BA.debugLine="csprice.Initialize.Strikethrough.Color(0xFFA90000";
_csprice.Initialize().Strikethrough().Color((int) (0xffa90000)).Size((int) (11)).Append(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,BA.NumberToString(_orgprice))+" "+BA.ObjectToString(_m.Get((Object)("typePrice")))))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"+_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,BA.NumberToString(_intprice)))+" "+BA.ObjectToString(_m.Get((Object)("typePrice"))))).PopAll();
 //BA.debugLine="lblprice.Text=csprice.Object";
_lblprice.setText(BA.ObjectToCharSequence(_csprice.getObject()));
 }else {
 //BA.debugLine="lblprice.Text=mycodes.ConvertEnglish(mycodes.CommaNumberSplit(intPrice))&\" \"&m.Get(\"typePrice\")";
_lblprice.setText(BA.ObjectToCharSequence(_mycodes._convertenglish(ba,_mycodes._commanumbersplit(ba,BA.NumberToString(_intprice)))+" "+BA.ObjectToString(_m.Get((Object)("typePrice")))));
 };
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Builds the empty view tree for one item. LV_OnBindViewHolder fills it by child index, so the
 * AddView order here is a contract. Each child's top is taken from the previous child's Top plus
 * Height, so moving or resizing one view shifts everything below it. Mode 0 uses a fixed
 * 180×266dip card with a 108dip image. Other modes size the card from ItemLayout's width and give
 * the image a height of the inner panel's width divided by 1.636.
 */
public String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemlayout,int _viewtype) throws Exception{
// Card placed in ItemLayout. Outside mode 0 it sits 8dip from the top-left, is ItemLayout's width
// minus 16dip wide and (width−16dip)/1.636+165dip tall. Bind then makes ItemLayout 16dip taller
// than that, leaving 8dip below the card.
CardViewWrapper _clmitem = null;
// Inner panel. The widths read back from it right after AddView are the width just passed in, and
// its children size themselves from that width.
anywheresoftware.b4a.objects.PanelWrapper _pnlinside = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgitem = null;
// Name label. It starts 8dip below the image, is top-right aligned, and is 48dip tall in mode 0
// and 52dip otherwise.
anywheresoftware.b4a.objects.LabelWrapper _lblcoursname = null;
// Teacher label. It sits 4dip below the name label and is 26dip tall. The duration label and the
// second icon start at its bottom with no gap, and the duration label is 30dip tall.
anywheresoftware.b4a.objects.LabelWrapper _lblteachername = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
// Divider 1dip tall and inset 8dip on each side, placed directly under the duration label. The
// price label starts right below it and is 40dip tall.
anywheresoftware.b4a.objects.PanelWrapper _pnlbottomline = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcoursetime = null;
// Reused for two icon labels drawn from starter's icon typeface: the first shares the teacher row,
// the second the duration row. Both are full width with right gravity and 8dip right padding,
// while the text labels on those rows have 30dip right padding, so each icon sits in that gap
// beside its text.
anywheresoftware.b4a.objects.LabelWrapper _icweek = null;
 //BA.debugLine="Private Sub LV_OnCreateViewHolder (ItemLayout As P";
 //BA.debugLine="If lvtype=0 Then";
if (_lvtype==0) { 
 //BA.debugLine="Dim ClmItem As CardView";
_clmitem = new CardViewWrapper();
 //BA.debugLine="ClmItem.Initialize(ba, \"\")";
_clmitem.Initialize(ba,"");
 //BA.debugLine="ClmItem.CornerRadius = 8dip";
_clmitem.setCornerRadius(__c.DipToCurrent((int) (8)));
 //BA.debugLine="ClmItem.Elevation = 4dip";
_clmitem.setElevation((float) (__c.DipToCurrent((int) (4))));
 //BA.debugLine="ItemLayout.AddView(ClmItem, 8dip, 0, 180dip, 266";
_itemlayout.AddView((android.view.View)(_clmitem.getObject()),__c.DipToCurrent((int) (8)),(int) (0),__c.DipToCurrent((int) (180)),__c.DipToCurrent((int) (266)));
 //BA.debugLine="Dim pnlinside As Panel";
_pnlinside = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="pnlinside.Initialize(ba,\"\")";
_pnlinside.Initialize(ba,"");
 //BA.debugLine="ClmItem.AddView(pnlinside, 8dip, 0, 180dip, 266d";
_clmitem.AddView((android.view.View)(_pnlinside.getObject()),__c.DipToCurrent((int) (8)),(int) (0),__c.DipToCurrent((int) (180)),__c.DipToCurrent((int) (266)));
 //BA.debugLine="Dim imgitem As ImageView";
_imgitem = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="imgitem.Initialize(ba,\"\")";
_imgitem.Initialize(ba,"");
 //BA.debugLine="pnlinside.AddView(imgitem, 0, 0, pnlinside.Width";
_pnlinside.AddView((android.view.View)(_imgitem.getObject()),(int) (0),(int) (0),_pnlinside.getWidth(),__c.DipToCurrent((int) (108)));
 //BA.debugLine="Dim lblcoursname As Label";
_lblcoursname = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblcoursname.Initialize(ba,\"\")";
_lblcoursname.Initialize(ba,"");
 //BA.debugLine="lblcoursname.Typeface=font";
_lblcoursname.setTypeface((android.graphics.Typeface)(_font.getObject()));
 //BA.debugLine="lblcoursname.TextSize=14";
_lblcoursname.setTextSize((float) (14));
 //BA.debugLine="lblcoursname.Gravity=Gravity.RIGHT + Gravity.TOP";
_lblcoursname.setGravity(__c.Gravity.RIGHT+__c.Gravity.TOP);
 //BA.debugLine="lblcoursname.TextColor=0xFF333333";
_lblcoursname.setTextColor((int) (0xff333333));
 //BA.debugLine="pnlinside.AddView(lblcoursname, 8dip,imgitem.Top";
_pnlinside.AddView((android.view.View)(_lblcoursname.getObject()),__c.DipToCurrent((int) (8)),(int) (_imgitem.getTop()+_imgitem.getHeight()+__c.DipToCurrent((int) (8))),(int) (_pnlinside.getWidth()-__c.DipToCurrent((int) (16))),__c.DipToCurrent((int) (48)));
 //BA.debugLine="Dim icweek As Label";
_icweek = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="icweek.Initialize(ba,\"\")";
_icweek.Initialize(ba,"");
 //BA.debugLine="icweek.TextSize=16";
_icweek.setTextSize((float) (16));
 //BA.debugLine="icweek.TextColor=Colors.Gray";
_icweek.setTextColor(__c.Colors.Gray);
 //BA.debugLine="icweek.Gravity=Gravity.RIGHT+Gravity.CENTER_VERTICAL";
_icweek.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
 //BA.debugLine="icweek.Typeface=starter.fonticon";
_icweek.setTypeface((android.graphics.Typeface)(_starter._fonticon.getObject()));
 //BA.debugLine="icweek.Text=Chr(0xE915)";
_icweek.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe915))));
 //BA.debugLine="icweek.Padding=Array As Int(8dip, 0, 8dip, 0)";
_icweek.setPadding(new int[]{__c.DipToCurrent((int) (8)),(int) (0),__c.DipToCurrent((int) (8)),(int) (0)});
 //BA.debugLine="pnlinside.AddView(icweek, 0,lblcoursname.Top+lbl";
_pnlinside.AddView((android.view.View)(_icweek.getObject()),(int) (0),(int) (_lblcoursname.getTop()+_lblcoursname.getHeight()+__c.DipToCurrent((int) (4))),_pnlinside.getWidth(),__c.DipToCurrent((int) (26)));
 //BA.debugLine="Dim lblteachername As Label";
_lblteachername = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblteachername.Initialize(ba,\"\")";
_lblteachername.Initialize(ba,"");
 //BA.debugLine="lblteachername.TextColor=Colors.Gray";
_lblteachername.setTextColor(__c.Colors.Gray);
 //BA.debugLine="lblteachername.Gravity=Gravity.RIGHT+Gravity.CEN";
_lblteachername.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
 //BA.debugLine="lblteachername.Typeface=font";
_lblteachername.setTypeface((android.graphics.Typeface)(_font.getObject()));
 //BA.debugLine="lblteachername.TextSize=12";
_lblteachername.setTextSize((float) (12));
 //BA.debugLine="lblteachername.Padding=Array As Int (8dip, 0, 30";
_lblteachername.setPadding(new int[]{__c.DipToCurrent((int) (8)),(int) (0),__c.DipToCurrent((int) (30)),(int) (0)});
 //BA.debugLine="pnlinside.AddView(lblteachername, 0,lblcoursname";
_pnlinside.AddView((android.view.View)(_lblteachername.getObject()),(int) (0),(int) (_lblcoursname.getTop()+_lblcoursname.getHeight()+__c.DipToCurrent((int) (4))),_pnlinside.getWidth(),__c.DipToCurrent((int) (26)));
 //BA.debugLine="Dim icweek As Label";
_icweek = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="icweek.Initialize(ba,\"\")";
_icweek.Initialize(ba,"");
 //BA.debugLine="icweek.TextSize=16";
_icweek.setTextSize((float) (16));
 //BA.debugLine="icweek.TextColor=Colors.Gray";
_icweek.setTextColor(__c.Colors.Gray);
 //BA.debugLine="icweek.Gravity=Gravity.RIGHT+Gravity.CENTER_VERTICAL";
_icweek.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
 //BA.debugLine="icweek.Typeface=starter.fonticon";
_icweek.setTypeface((android.graphics.Typeface)(_starter._fonticon.getObject()));
 //BA.debugLine="icweek.Text=Chr(0xE90D)";
_icweek.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe90d))));
 //BA.debugLine="icweek.Padding=Array As Int(8dip, 0, 8dip, 0)";
_icweek.setPadding(new int[]{__c.DipToCurrent((int) (8)),(int) (0),__c.DipToCurrent((int) (8)),(int) (0)});
 //BA.debugLine="pnlinside.AddView(icweek, 0,lblteachername.Top+l";
_pnlinside.AddView((android.view.View)(_icweek.getObject()),(int) (0),(int) (_lblteachername.getTop()+_lblteachername.getHeight()),_pnlinside.getWidth(),__c.DipToCurrent((int) (26)));
 //BA.debugLine="Dim lblcoursetime As Label";
_lblcoursetime = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblcoursetime.Initialize(ba, \"\")";
_lblcoursetime.Initialize(ba,"");
 //BA.debugLine="lblcoursetime.TextColor=Colors.Gray";
_lblcoursetime.setTextColor(__c.Colors.Gray);
 //BA.debugLine="lblcoursetime.Gravity=Gravity.RIGHT+Gravity.CENT";
_lblcoursetime.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
 //BA.debugLine="lblcoursetime.Typeface=font";
_lblcoursetime.setTypeface((android.graphics.Typeface)(_font.getObject()));
 //BA.debugLine="lblcoursetime.TextSize=12";
_lblcoursetime.setTextSize((float) (12));
 //BA.debugLine="lblcoursetime.Padding=Array As Int (8dip, 0, 30d";
_lblcoursetime.setPadding(new int[]{__c.DipToCurrent((int) (8)),(int) (0),__c.DipToCurrent((int) (30)),(int) (0)});
 //BA.debugLine="pnlinside.AddView(lblcoursetime, 0,lblteachernam";
_pnlinside.AddView((android.view.View)(_lblcoursetime.getObject()),(int) (0),(int) (_lblteachername.getTop()+_lblteachername.getHeight()),_pnlinside.getWidth(),__c.DipToCurrent((int) (30)));
 //BA.debugLine="Dim pnlbottomline As Panel";
_pnlbottomline = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="pnlbottomline.Initialize(ba,\"\")";
_pnlbottomline.Initialize(ba,"");
 //BA.debugLine="pnlbottomline.Color=0xFFEEEEEE";
_pnlbottomline.setColor((int) (0xffeeeeee));
 //BA.debugLine="pnlinside.AddView(pnlbottomline, 8dip, lblcoursetime.";
_pnlinside.AddView((android.view.View)(_pnlbottomline.getObject()),__c.DipToCurrent((int) (8)),(int) (_lblcoursetime.getTop()+_lblcoursetime.getHeight()),(int) (_pnlinside.getWidth()-__c.DipToCurrent((int) (16))),__c.DipToCurrent((int) (1)));
 //BA.debugLine="Dim lblprice As Label";
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblprice.Initialize(ba, \"\")";
_lblprice.Initialize(ba,"");
 //BA.debugLine="lblprice.TextColor=0xFF198080";
_lblprice.setTextColor((int) (0xff198080));
 //BA.debugLine="lblprice.Gravity=Gravity.RIGHT+Gravity.CENTER_VERTICAL";
_lblprice.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
 //BA.debugLine="lblprice.Typeface=font";
_lblprice.setTypeface((android.graphics.Typeface)(_font.getObject()));
 //BA.debugLine="lblprice.TextSize=13";
_lblprice.setTextSize((float) (13));
 //BA.debugLine="pnlinside.AddView(lblprice, 8dip, pnlbottomlin";
_pnlinside.AddView((android.view.View)(_lblprice.getObject()),__c.DipToCurrent((int) (8)),(int) (_pnlbottomline.getTop()+_pnlbottomline.getHeight()),(int) (_pnlinside.getWidth()-__c.DipToCurrent((int) (16))),__c.DipToCurrent((int) (40)));
 }else {
 //BA.debugLine="Dim ClmItem As CardView";
_clmitem = new CardViewWrapper();
 //BA.debugLine="ClmItem.Initialize(ba, \"\")";
_clmitem.Initialize(ba,"");
 //BA.debugLine="ClmItem.CornerRadius = 8dip";
_clmitem.setCornerRadius(__c.DipToCurrent((int) (8)));
 //BA.debugLine="ClmItem.Elevation = 4dip";
_clmitem.setElevation((float) (__c.DipToCurrent((int) (4))));
 //BA.debugLine="ItemLayout.AddView(ClmItem, 8dip, 8dip, ItemLayo";
_itemlayout.AddView((android.view.View)(_clmitem.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (8)),(int) (_itemlayout.getWidth()-__c.DipToCurrent((int) (16))),(int) ((_itemlayout.getWidth()-__c.DipToCurrent((int) (16)))/(double)1.636+__c.DipToCurrent((int) (165))));
 //BA.debugLine="Dim pnlinside As Panel";
_pnlinside = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="pnlinside.Initialize(ba,\"\")";
_pnlinside.Initialize(ba,"");
 //BA.debugLine="ClmItem.AddView(pnlinside, 8dip, 8dip, ItemLayout";
_clmitem.AddView((android.view.View)(_pnlinside.getObject()),__c.DipToCurrent((int) (8)),__c.DipToCurrent((int) (8)),(int) (_itemlayout.getWidth()-__c.DipToCurrent((int) (16))),(int) ((_itemlayout.getWidth()-__c.DipToCurrent((int) (16)))/(double)1.636+__c.DipToCurrent((int) (165))));
 //BA.debugLine="Dim imgitem As ImageView";
_imgitem = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLine="imgitem.Initialize(ba,\"\")";
_imgitem.Initialize(ba,"");
 //BA.debugLine="pnlinside.AddView(imgitem, 0, 0, pnlinside.Width";
_pnlinside.AddView((android.view.View)(_imgitem.getObject()),(int) (0),(int) (0),_pnlinside.getWidth(),(int) (_pnlinside.getWidth()/(double)1.636));
 //BA.debugLine="Dim lblcoursname As Label";
_lblcoursname = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblcoursname.Initialize(ba,\"\")";
_lblcoursname.Initialize(ba,"");
 //BA.debugLine="lblcoursname.Typeface=font";
_lblcoursname.setTypeface((android.graphics.Typeface)(_font.getObject()));
 //BA.debugLine="lblcoursname.TextSize=14";
_lblcoursname.setTextSize((float) (14));
 //BA.debugLine="lblcoursname.Gravity=Gravity.RIGHT + Gravity.TOP";
_lblcoursname.setGravity(__c.Gravity.RIGHT+__c.Gravity.TOP);
 //BA.debugLine="lblcoursname.TextColor=0xFF333333";
_lblcoursname.setTextColor((int) (0xff333333));
 //BA.debugLine="pnlinside.AddView(lblcoursname, 8dip,imgitem.Top";
_pnlinside.AddView((android.view.View)(_lblcoursname.getObject()),__c.DipToCurrent((int) (8)),(int) (_imgitem.getTop()+_imgitem.getHeight()+__c.DipToCurrent((int) (8))),(int) (_pnlinside.getWidth()-__c.DipToCurrent((int) (16))),__c.DipToCurrent((int) (52)));
 //BA.debugLine="Dim icweek As Label";
_icweek = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="icweek.Initialize(ba,\"\")";
_icweek.Initialize(ba,"");
 //BA.debugLine="icweek.TextSize=16";
_icweek.setTextSize((float) (16));
 //BA.debugLine="icweek.TextColor=Colors.Gray";
_icweek.setTextColor(__c.Colors.Gray);
 //BA.debugLine="icweek.Gravity=Gravity.RIGHT+Gravity.CENTER_VERTICAL";
_icweek.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
 //BA.debugLine="icweek.Typeface=starter.fonticon";
_icweek.setTypeface((android.graphics.Typeface)(_starter._fonticon.getObject()));
 //BA.debugLine="icweek.Text=Chr(0xE915)";
_icweek.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe915))));
 //BA.debugLine="icweek.Padding=Array As Int(8dip, 0, 8dip, 0)";
_icweek.setPadding(new int[]{__c.DipToCurrent((int) (8)),(int) (0),__c.DipToCurrent((int) (8)),(int) (0)});
 //BA.debugLine="pnlinside.AddView(icweek, 0,lblcoursname.Top+lbl";
_pnlinside.AddView((android.view.View)(_icweek.getObject()),(int) (0),(int) (_lblcoursname.getTop()+_lblcoursname.getHeight()+__c.DipToCurrent((int) (4))),_pnlinside.getWidth(),__c.DipToCurrent((int) (26)));
 //BA.debugLine="Dim lblteachername As Label";
_lblteachername = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblteachername.Initialize(ba,\"\")";
_lblteachername.Initialize(ba,"");
 //BA.debugLine="lblteachername.TextColor=Colors.Gray";
_lblteachername.setTextColor(__c.Colors.Gray);
 //BA.debugLine="lblteachername.Gravity=Gravity.RIGHT+Gravity.CEN";
_lblteachername.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
 //BA.debugLine="lblteachername.Typeface=font";
_lblteachername.setTypeface((android.graphics.Typeface)(_font.getObject()));
 //BA.debugLine="lblteachername.TextSize=12";
_lblteachername.setTextSize((float) (12));
 //BA.debugLine="lblteachername.Padding=Array As Int (8dip, 0, 30";
_lblteachername.setPadding(new int[]{__c.DipToCurrent((int) (8)),(int) (0),__c.DipToCurrent((int) (30)),(int) (0)});
 //BA.debugLine="pnlinside.AddView(lblteachername, 0,lblcoursname";
_pnlinside.AddView((android.view.View)(_lblteachername.getObject()),(int) (0),(int) (_lblcoursname.getTop()+_lblcoursname.getHeight()+__c.DipToCurrent((int) (4))),_pnlinside.getWidth(),__c.DipToCurrent((int) (26)));
 //BA.debugLine="Dim icweek As Label";
_icweek = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="icweek.Initialize(ba,\"\")";
_icweek.Initialize(ba,"");
 //BA.debugLine="icweek.TextSize=16";
_icweek.setTextSize((float) (16));
 //BA.debugLine="icweek.TextColor=Colors.Gray";
_icweek.setTextColor(__c.Colors.Gray);
 //BA.debugLine="icweek.Gravity=Gravity.RIGHT+Gravity.CENTER_VERTICAL";
_icweek.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
 //BA.debugLine="icweek.Typeface=starter.fonticon";
_icweek.setTypeface((android.graphics.Typeface)(_starter._fonticon.getObject()));
 //BA.debugLine="icweek.Text=Chr(0xE90D)";
_icweek.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe90d))));
 //BA.debugLine="icweek.Padding=Array As Int(8dip, 0, 8dip, 0)";
_icweek.setPadding(new int[]{__c.DipToCurrent((int) (8)),(int) (0),__c.DipToCurrent((int) (8)),(int) (0)});
 //BA.debugLine="pnlinside.AddView(icweek, 0,lblteachername.Top+l";
_pnlinside.AddView((android.view.View)(_icweek.getObject()),(int) (0),(int) (_lblteachername.getTop()+_lblteachername.getHeight()),_pnlinside.getWidth(),__c.DipToCurrent((int) (26)));
 //BA.debugLine="Dim lblcoursetime As Label";
_lblcoursetime = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblcoursetime.Initialize(ba, \"\")";
_lblcoursetime.Initialize(ba,"");
 //BA.debugLine="lblcoursetime.TextColor=Colors.Gray";
_lblcoursetime.setTextColor(__c.Colors.Gray);
 //BA.debugLine="lblcoursetime.Gravity=Gravity.RIGHT+Gravity.CENT";
_lblcoursetime.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
 //BA.debugLine="lblcoursetime.Typeface=font";
_lblcoursetime.setTypeface((android.graphics.Typeface)(_font.getObject()));
 //BA.debugLine="lblcoursetime.TextSize=12";
_lblcoursetime.setTextSize((float) (12));
 //BA.debugLine="lblcoursetime.Padding=Array As Int (8dip, 0, 30d";
_lblcoursetime.setPadding(new int[]{__c.DipToCurrent((int) (8)),(int) (0),__c.DipToCurrent((int) (30)),(int) (0)});
 //BA.debugLine="pnlinside.AddView(lblcoursetime, 0,lblteachernam";
_pnlinside.AddView((android.view.View)(_lblcoursetime.getObject()),(int) (0),(int) (_lblteachername.getTop()+_lblteachername.getHeight()),_pnlinside.getWidth(),__c.DipToCurrent((int) (30)));
 //BA.debugLine="Dim pnlbottomline As Panel";
_pnlbottomline = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="pnlbottomline.Initialize(ba,\"\")";
_pnlbottomline.Initialize(ba,"");
 //BA.debugLine="pnlbottomline.Color=0xFFEEEEEE";
_pnlbottomline.setColor((int) (0xffeeeeee));
 //BA.debugLine="pnlinside.AddView(pnlbottomline, 8dip, lblcoursetime.";
_pnlinside.AddView((android.view.View)(_pnlbottomline.getObject()),__c.DipToCurrent((int) (8)),(int) (_lblcoursetime.getTop()+_lblcoursetime.getHeight()),(int) (_pnlinside.getWidth()-__c.DipToCurrent((int) (16))),__c.DipToCurrent((int) (1)));
 //BA.debugLine="Dim lblprice As Label";
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblprice.Initialize(ba, \"\")";
_lblprice.Initialize(ba,"");
 //BA.debugLine="lblprice.TextColor=0xFF198080";
_lblprice.setTextColor((int) (0xff198080));
 //BA.debugLine="lblprice.Gravity=Gravity.RIGHT+Gravity.CENTER_VERTICAL";
_lblprice.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
 //BA.debugLine="lblprice.Typeface=font";
_lblprice.setTypeface((android.graphics.Typeface)(_font.getObject()));
 //BA.debugLine="lblprice.TextSize=13";
_lblprice.setTextSize((float) (13));
 //BA.debugLine="pnlinside.AddView(lblprice, 8dip, pnlbottomlin";
_pnlinside.AddView((android.view.View)(_lblprice.getObject()),__c.DipToCurrent((int) (8)),(int) (_pnlbottomline.getTop()+_pnlbottomline.getHeight()),(int) (_pnlinside.getWidth()-__c.DipToCurrent((int) (16))),__c.DipToCurrent((int) (40)));
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Called by the framework with a sub name. It stores the sender for later Sender lookups, then
 * returns SubNotFound for every name, so no sub is run from here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
