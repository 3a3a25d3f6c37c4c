/*
 * Builds a recycler list of course cards from a list of item maps, and opens a playback activity
 * when a card is tapped. _initialize wires the list view under the event prefix LV, so the view
 * calls back into the lv_ methods for the item count, cell creation, binding and clicks. _lvtype
 * is fixed at initialisation and picks three things: a horizontal right-to-left strip (0) or a
 * vertical list, how each item is cast to a map, and the card geometry. Cell views are created
 * once per holder in a fixed child order and found again by index on each bind, so the create and
 * bind methods must change together.
 */
package ir.quadatec;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Instances start empty. _initialize must run before the list view raises any LV event, because it
 * sets ba, the item list and the layout type.
 */
public class clslv extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance. The first instance fills it by reflection and later
     * instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Called from _initialize. It builds ba only on the first call, but resets the class globals
     * on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.quadatec.clslv");
            // htSubs is static, so only the first instance pays for loading the methods through
            // reflection.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals routine is invoked reflectively; otherwise it is raised as the
        // class_globals event through ba. Either way every field below is reset, which is why
        // _initialize calls this before touching _j or _list.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.quadatec.clslv.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Image loader reused for every bound card.
 */
public com.glide.Hitex_Glide _glide = null;
/**
 * Items shown by the list. _initialize stores the caller's list object itself, so later changes to
 * that list are seen by the next item count and bind.
 */
public anywheresoftware.b4a.objects.collections.List _list = null;
/**
 * Layout mode from _initialize. 0 gives the horizontal strip with fixed 196 by 274 dip cells; 1, 2
 * and 3 give full-width proportional cards. Types 1 and 3 hold their items as HashMap, while types
 * 0 and 2 hold Map.
 */
public int _lvtype = 0;
/**
 * Host panel kept from _initialize.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
/**
 * Regular text face, used for the name, teacher and duration labels.
 */
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
/**
 * Medium face, used only for the price label.
 */
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontb = null;
/**
 * Scratch values for the item being bound, overwritten on each bind. _orgprice is only read when
 * _intprice is not zero.
 */
public int _intprice = 0;
public int _orgprice = 0;
/**
 * Styled-text builder shared by all binds. It is re-initialised before each use so no spans carry
 * over from the previous item.
 */
public anywheresoftware.b4a.objects.CSBuilder _csprice = null;
/**
 * Wraps the context from _initialize and is used to run limittext on the name and teacher labels.
 */
public anywheresoftware.b4j.object.JavaObject _j = null;
/**
 * Module references left null. The code below reaches mycodes and starter through their static
 * members instead.
 */
public b4a.example.dateutils _dateutils = null;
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
/**
 * Gives every field a fresh value and runs from innerInitialize on each _initialize call. Both
 * faces are loaded from the app's asset files each time this runs.
 */
public String  _class_globals() throws Exception{
_glide = new com.glide.Hitex_Glide();
_list = new anywheresoftware.b4a.objects.collections.List();
_lvtype = 0;
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf"));
_fontb = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_fontb = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSansMobile_Medium.ttf"));
_intprice = 0;
_orgprice = 0;
_csprice = new anywheresoftware.b4a.objects.CSBuilder();
_j = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Each digit is replaced in turn and every other character is kept, so "Lesson 12" becomes "Lesson
 * ۱۲". A null text throws, since replace is called on it.
 */
public String  _convertenglish(String _text) throws Exception{
 // Latin digits to Persian digits
return _text.replace("0","۰").replace("1","۱").replace("2","۲").replace("3","۳").replace("4","۴").replace("5","۵").replace("6","۶").replace("7","۷").replace("8","۸").replace("9","۹");
}
/**
 * Resets the globals, binds _j to the context, stores the items and the layout type, then builds
 * and shows the view. The prefix "LV" ties the view's events to the lv_ methods below.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _lst,wir.hitex.recycler.Hitex_LayoutView _lv,anywheresoftware.b4a.objects.PanelWrapper _pnl,int _typelv) throws Exception{
innerInitialize(_ba);
// Needs the ba created by innerInitialize on the line above, so this order matters.
_j.InitializeContext(ba);
_list = _lst;
_lvtype = _typelv;
// Type 0 is a horizontal right-to-left strip placed 48 dip below the panel top. It is 8 dip
// narrower than the panel and 274 dip tall, matching the 274 dip cell height set in
// lv_onbindviewholder.
if (_typelv==0) { 
_lv.Initializer(ba,"LV").ListView().Horizontal().RTL().Build();
_pnl.AddView(_lv.getObject(),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (274)));
 }else {
// Any other type is a vertical list inset 8 dip from the left, 16 dip narrower than the activity
// width and as tall as the panel. On a 360 dip wide screen it is 344 dip wide.
_lv.Initializer(ba,"LV").ListView().Build();
_pnl.AddView(_lv.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),_pnl.getHeight());
 };
// Shown only after it has been added to the panel.
_lv.Show();
_pnl2 = _pnl;
return "";
}
/**
 * Example: 12 items give 8 for types 0 and 3 but 12 for the other types; 5 items give 5 in every
 * type.
 */
public int  _lv_getitemcount() throws Exception{
 // list types 0 and 3 show at most 8 items
if ((_lvtype==0 || _lvtype==3)) { 
if (_list.getSize()<8) { 
return _list.getSize();
 }else {
return (int) (8);
 }
 }else {
return _list.getSize();
 }
}
/**
 * Reads the tapped item. When its enableLink value is 1, it opens actplaycourse3 with the course
 * id and a ##-joined summary; otherwise it shows a toast.
 */
public String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _view,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mit = null;
ir.teameight.hasantorabi.CastB4AMap _t = null;
anywheresoftware.b4a.objects.IntentWrapper _iw = null;
String _recent = "";
_mit = new anywheresoftware.b4a.objects.collections.Map();
// Items are cast the same way as in lv_onbindviewholder: types 1 and 3 hold HashMap objects that
// are converted, and the other types hold Map objects that are wrapped.
if (_lvtype==1 || _lvtype==3) { 
_t = new ir.teameight.hasantorabi.CastB4AMap();
_mit = _t.convertToMap((java.util.HashMap)(_list.Get(_position)));
 }else {
_mit = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_position)));
 };
// The value is trimmed and compared as text with "1". So " 1" and a numeric 1 open the course,
// while a missing key or any other value shows the toast.
if (BA.ObjectToString(_mit.Get((Object)("enableLink"))).trim().equals(BA.NumberToString(1))) { 
_iw = new anywheresoftware.b4a.objects.IntentWrapper();
_iw.Initialize("","");
// The component is the app package plus a relative class name, so the target activity must sit in
// the same package.
_iw.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplaycourse3");
_recent = "";
// A missing onlyStream key is handled like a stream value other than 1.
if (_mit.ContainsKey((Object)("onlyStream"))) { 
// The flag is compared as text, so a string "1" and a numeric 1 from the item map both match.
if (BA.ObjectToString(_mit.Get((Object)("onlyStream"))).equals("1")) { 
// Six fields joined by ##, then ##onlyStream## and the flag. For example, id 12, name A, image u,
// teacher T, duration 40 and price 0 give 12##A##u##T##40##0##onlyStream##1.
_recent = BA.ObjectToString(_mit.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_mit.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_mit.Get((Object)("image")))+"##"+BA.ObjectToString(_mit.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_mit.Get((Object)("duration")))+"##"+BA.ObjectToString(_mit.Get((Object)("coursePrice")))+"##onlyStream##"+BA.ObjectToString(_mit.Get((Object)("onlyStream")));
_iw.PutExtra("stream",(Object)("yes"));
 }else {
// Same six fields without the stream suffix. It matches the string built in the outer else branch.
_recent = BA.ObjectToString(_mit.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_mit.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_mit.Get((Object)("image")))+"##"+BA.ObjectToString(_mit.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_mit.Get((Object)("duration")))+"##"+BA.ObjectToString(_mit.Get((Object)("coursePrice")));
_iw.PutExtra("stream",(Object)("no"));
 };
 }else {
_recent = BA.ObjectToString(_mit.Get((Object)("coursesId")))+"##"+BA.ObjectToString(_mit.Get((Object)("coursesName")))+"##"+BA.ObjectToString(_mit.Get((Object)("image")))+"##"+BA.ObjectToString(_mit.Get((Object)("teachersName")))+"##"+BA.ObjectToString(_mit.Get((Object)("duration")))+"##"+BA.ObjectToString(_mit.Get((Object)("coursePrice")));
_iw.PutExtra("stream",(Object)("no"));
 };
// cid carries the raw map value rather than its text form, so the extra's type follows the type
// stored in the item map.
_iw.PutExtra("cid",_mit.Get((Object)("coursesId")));
_iw.PutExtra("recent",(Object)(_recent));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_iw.getObject()));
 }else {
// Tapping a card whose link is off only shows a short inactive-course toast, built with
// mycodes._farsifont.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(ir.quadatec.mycodes._farsifont(ba,"این دوره غیر فعال است!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Fills a recycled cell for one position. It sizes the cell for the layout type, finds the card's
 * children by index, and writes the image, name, teacher, duration and price. It relies on the
 * child order built in lv_oncreateviewholder.
 */
public String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mit = null;
ir.teameight.hasantorabi.CastB4AMap _t = null;
de.amberhome.objects.CardViewWrapper _card = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lbluser = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
_mit = new anywheresoftware.b4a.objects.collections.Map();
if (_lvtype==1 || _lvtype==3) { 
_t = new ir.teameight.hasantorabi.CastB4AMap();
_mit = _t.convertToMap((java.util.HashMap)(_list.Get(_position)));
// The cell height is the image height (card width / 1.636) plus 181 dip. That is 16 dip more than
// the card height set in lv_oncreateviewholder, covering the card's 8 dip top offset and 8 dip
// below it. At one pixel per dip and a 376 wide cell: 360/1.636 is about 220, so the cell is 401
// and the card is 385.
_view.setHeight((int) ((_view.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))/(double)1.636+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (181))));
 }else if(_lvtype==2) { 
_mit = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_position)));
// Type 2 sizes the cell like types 1 and 3 but reads its item as a Map.
_view.setHeight((int) ((_view.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))/(double)1.636+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (181))));
 }else {
// Type 0 and any other value read Map items and use a fixed 196 by 274 dip cell. The 180 dip card
// placed 8 dip from the left leaves 8 dip to its right.
_mit = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_position)));
_view.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (274)));
_view.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (196)));
 };
_card = new de.amberhome.objects.CardViewWrapper();
// The cell's first child must be the CardView added in lv_oncreateviewholder; any other view fails
// this cast.
_card = (de.amberhome.objects.CardViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.CardViewWrapper(), (androidx.cardview.widget.CardView)(_view.GetView((int) (0)).getObject()));
 // the card itself is the container of the content panel
_pnlcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcontainer = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_card.getObject()));
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
// The content panel is the card's only child. Its children, in AddView order, are: 0 image, 1
// name, 2 glyph, 3 teacher, 4 glyph, 5 duration, 6 divider, 7 price.
_pnlparent = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_pnlcontainer.GetView((int) (0)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pnlparent.GetView((int) (0)).getObject()));
_img.setTag(anywheresoftware.b4a.keywords.Common.Null);
// Loads the item's image value into the reused image view, with the starter module's GIF as
// placeholder, cropped to fill the view.
_glide.Load2(ba,BA.ObjectToString(_mit.Get((Object)("image")))).PlaceholderGif(ba,ir.quadatec.starter._path).Apply(_glide.getRO().CenterCrop()).Into(_img);
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlparent.GetView((int) (1)).getObject()));
// Digits in the course name become Persian digits through this class's own _convertenglish. After
// that, limittext is run on the label with 2.
_lblname.setText(BA.ObjectToCharSequence(_convertenglish(BA.ObjectToString(_mit.Get((Object)("coursesName"))))));
_j.RunMethod("limittext",new Object[]{(Object)(_lblname.getObject()),(Object)(2)});
_lbluser = new anywheresoftware.b4a.objects.LabelWrapper();
// Index 3 is the teacher label, which shares its row with the glyph at index 2.
_lbluser = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlparent.GetView((int) (3)).getObject()));
_lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
// Index 5 is the duration label, beside the glyph at index 4.
_lbltime = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlparent.GetView((int) (5)).getObject()));
// The teacher name is shown without digit conversion, and limittext is run on it with 1.
_lbluser.setText(BA.ObjectToCharSequence(_mit.Get((Object)("teachersName"))));
_j.RunMethod("limittext",new Object[]{(Object)(_lbluser.getObject()),(Object)(1)});
// Duration digits go through mycodes._convertenglish rather than this class's copy.
_lbltime.setText(BA.ObjectToCharSequence(ir.quadatec.mycodes._convertenglish(ba,BA.ObjectToString(_mit.Get((Object)("duration"))))));
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
// Index 7 is the teal, bold price label.
_lblprice = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlparent.GetView((int) (7)).getObject()));
// The price is read as a number and truncated to int, so 99.9 becomes 99; values above the int
// range clamp to Integer.MAX_VALUE.
_intprice = (int)(BA.ObjectToNumber(_mit.Get((Object)("intPrice"))));
// Zero means a free course: a fixed text replaces the amount, and orgPrice is not read.
if (_intprice==0) { 
_lblprice.setText(BA.ObjectToCharSequence("دوره رایگان"));
 }else {
_orgprice = (int)(BA.ObjectToNumber(_mit.Get((Object)("orgPrice"))));
// Only a real discount gets two parts. With intPrice 120000 and orgPrice 150000, the original
// price is struck through, recoloured and set in size 11; the three Pop calls close those styles
// before the lower price is appended after four spaces. Equal prices, or an orgPrice below
// intPrice, show only intPrice.
if (_intprice<_orgprice) { 
 // struck-through original price followed by the discounted price
_csprice.Initialize().Strikethrough().Color((int) (-5701632)).Size((int) (11)).Append(BA.ObjectToCharSequence(ir.quadatec.mycodes._convertenglish(ba,ir.quadatec.mycodes._commanumbersplit(ba,BA.NumberToString(_orgprice))+" "+BA.ObjectToString(_mit.Get((Object)("typePrice")))))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("    "+ir.quadatec.mycodes._convertenglish(ba,ir.quadatec.mycodes._commanumbersplit(ba,BA.NumberToString(_intprice)))+" "+BA.ObjectToString(_mit.Get((Object)("typePrice"))))).PopAll();
_lblprice.setText(BA.ObjectToCharSequence(_csprice.getObject()));
 }else {
// The amount passes through mycodes._commanumbersplit and then digit conversion, with typePrice
// appended after a space.
_lblprice.setText(BA.ObjectToCharSequence(ir.quadatec.mycodes._convertenglish(ba,ir.quadatec.mycodes._commanumbersplit(ba,BA.NumberToString(_intprice)))+" "+BA.ObjectToString(_mit.Get((Object)("typePrice")))));
 };
 };
return "";
}
/**
 * Builds the views of one cell once per holder; binding then finds them by child index. Both
 * branches add the same eight children in the same order and differ only in sizes.
 */
public String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _position) throws Exception{
de.amberhome.objects.CardViewWrapper _card = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblweek = null;
anywheresoftware.b4a.objects.LabelWrapper _lbluser = null;
anywheresoftware.b4a.objects.LabelWrapper _lblicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlline = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
de.amberhome.objects.CardViewWrapper _card2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlparent2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblweek2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbluser2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblicon2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltime2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlline2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice2 = null;
// Type 0 uses fixed sizes. Inside the 266 dip panel the rows fall at: image 0-108, name 116-164,
// teacher row 168-194, duration row 194-224, divider 224-225 and price 225-265 dip.
if (_lvtype==0) { 
_card = new de.amberhome.objects.CardViewWrapper();
_card.Initialize(ba,"");
_card.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_card.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The card is 180 by 266 dip, placed 8 dip from the cell's left edge.
_view.AddView((android.view.View)(_card.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (266)));
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlparent.Initialize(ba,"");
_card.AddView((android.view.View)(_pnlparent.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (266)));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
// getWidth returns the width just passed to AddView, 180 dip, so the image spans the whole panel.
_pnlparent.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),_pnlparent.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (108)));
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname.Initialize(ba,"");
_lblname.setTypeface((android.graphics.Typeface)(_font.getObject()));
_lblname.setTextSize((float) (14));
_lblname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblname.setTextColor((int) (0xff333333));
// Each row's top is computed from the view above it, so changing one height shifts every later
// row.
_pnlparent.AddView((android.view.View)(_lblname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_img.getTop()+_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_pnlparent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_lblweek = new anywheresoftware.b4a.objects.LabelWrapper();
_lblweek.Initialize(ba,"");
_lblweek.setTextSize((float) (16));
_lblweek.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblweek.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblweek.setTypeface((android.graphics.Typeface)(ir.quadatec.starter._fonticon.getObject()));
_lblweek.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe915))));
_lblweek.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
// The glyph spans the full width and is right-aligned. The teacher label added next covers the
// same row with 30 dip of right padding, so its text ends to the left of the glyph.
_pnlparent.AddView((android.view.View)(_lblweek.getObject()),(int) (0),_lblname.getTop()+_lblname.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_pnlparent.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_lbluser = new anywheresoftware.b4a.objects.LabelWrapper();
_lbluser.Initialize(ba,"");
_lbluser.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbluser.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbluser.setTypeface((android.graphics.Typeface)(_font.getObject()));
_lbluser.setTextSize((float) (12));
_lbluser.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (0)});
_pnlparent.AddView((android.view.View)(_lbluser.getObject()),(int) (0),_lblname.getTop()+_lblname.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_pnlparent.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblicon.Initialize(ba,"");
_lblicon.setTextSize((float) (16));
_lblicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblicon.setTypeface((android.graphics.Typeface)(ir.quadatec.starter._fonticon.getObject()));
_lblicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe90d))));
_lblicon.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_pnlparent.AddView((android.view.View)(_lblicon.getObject()),(int) (0),_lbluser.getTop()+_lbluser.getHeight(),_pnlparent.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltime.Initialize(ba,"");
_lbltime.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbltime.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbltime.setTypeface((android.graphics.Typeface)(_font.getObject()));
_lbltime.setTextSize((float) (12));
_lbltime.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (0)});
// The duration row repeats the same glyph-and-text overlap. The duration label is 30 dip tall, 4
// dip more than the glyph, and the divider is placed below it.
_pnlparent.AddView((android.view.View)(_lbltime.getObject()),(int) (0),_lbluser.getTop()+_lbluser.getHeight(),_pnlparent.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnlline = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlline.Initialize(ba,"");
_pnlline.setColor((int) (0xffeeeeee));
_pnlparent.AddView((android.view.View)(_pnlline.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_lbltime.getTop()+_lbltime.getHeight(),_pnlparent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprice.Initialize(ba,"");
_lblprice.setTextColor((int) (0xff198080));
_lblprice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblprice.setTypeface((android.graphics.Typeface)(_fontb.getObject()));
_lblprice.setTextSize((float) (14));
_pnlparent.AddView((android.view.View)(_lblprice.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_pnlline.getTop()+_pnlline.getHeight(),_pnlparent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 }else {
// Other types scale with the cell width. The card width is the cell width minus 16 dip, and its
// height is that width / 1.636 plus 165 dip for the text area.
_card2 = new de.amberhome.objects.CardViewWrapper();
_card2.Initialize(ba,"");
_card2.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_card2.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_view.AddView((android.view.View)(_card2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_view.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) ((_view.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))/(double)1.636+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (165))));
_pnlparent2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlparent2.Initialize(ba,"");
// The content panel gets the card's full size plus an 8 dip offset inside it.
_card2.AddView((android.view.View)(_pnlparent2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_view.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) ((_view.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))/(double)1.636+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (165))));
_img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img2.Initialize(ba,"");
// The image height is width / 1.636. At 360 wide it is 220, so the name label starts at 228.
_pnlparent2.AddView((android.view.View)(_img2.getObject()),(int) (0),(int) (0),_pnlparent2.getWidth(),(int) (_pnlparent2.getWidth()/(double)1.636));
_lblname2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname2.Initialize(ba,"");
_lblname2.setTypeface((android.graphics.Typeface)(_font.getObject()));
_lblname2.setTextSize((float) (14));
_lblname2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblname2.setTextColor((int) (0xff333333));
// The name row is 52 dip here, 4 more than in type 0. The rows below follow from it as in the type
// 0 branch.
_pnlparent2.AddView((android.view.View)(_lblname2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_img2.getTop()+_img2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_pnlparent2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
_lblweek2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblweek2.Initialize(ba,"");
_lblweek2.setTextSize((float) (16));
_lblweek2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblweek2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblweek2.setTypeface((android.graphics.Typeface)(ir.quadatec.starter._fonticon.getObject()));
_lblweek2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe915))));
_lblweek2.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_pnlparent2.AddView((android.view.View)(_lblweek2.getObject()),(int) (0),_lblname2.getTop()+_lblname2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_pnlparent2.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_lbluser2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbluser2.Initialize(ba,"");
_lbluser2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbluser2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbluser2.setTypeface((android.graphics.Typeface)(_font.getObject()));
_lbluser2.setTextSize((float) (12));
_lbluser2.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (0)});
_pnlparent2.AddView((android.view.View)(_lbluser2.getObject()),(int) (0),_lblname2.getTop()+_lblname2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_pnlparent2.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_lblicon2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblicon2.Initialize(ba,"");
_lblicon2.setTextSize((float) (16));
_lblicon2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lblicon2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblicon2.setTypeface((android.graphics.Typeface)(ir.quadatec.starter._fonticon.getObject()));
_lblicon2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe90d))));
_lblicon2.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_pnlparent2.AddView((android.view.View)(_lblicon2.getObject()),(int) (0),_lbluser2.getTop()+_lbluser2.getHeight(),_pnlparent2.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (26)));
_lbltime2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltime2.Initialize(ba,"");
_lbltime2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbltime2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbltime2.setTypeface((android.graphics.Typeface)(_font.getObject()));
_lbltime2.setTextSize((float) (12));
_lbltime2.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (0)});
_pnlparent2.AddView((android.view.View)(_lbltime2.getObject()),(int) (0),_lbluser2.getTop()+_lbluser2.getHeight(),_pnlparent2.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_pnlline2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlline2.Initialize(ba,"");
_pnlline2.setColor((int) (0xffeeeeee));
_pnlparent2.AddView((android.view.View)(_pnlline2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_lbltime2.getTop()+_lbltime2.getHeight(),_pnlparent2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_lblprice2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblprice2.Initialize(ba,"");
_lblprice2.setTextColor((int) (0xff198080));
_lblprice2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblprice2.setTypeface((android.graphics.Typeface)(_fontb.getObject()));
_lblprice2.setTextSize((float) (14));
_pnlparent2.AddView((android.view.View)(_lblprice2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_pnlline2.getTop()+_pnlline2.getHeight(),_pnlparent2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
return "";
}
/**
 * Records the sender and returns SubNotFound, so BA resolves the event through the htSubs method
 * table.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
