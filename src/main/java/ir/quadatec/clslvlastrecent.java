/*
 * Shows up to eight recent items as cards in a horizontal, right-to-left list and opens the play
 * screen for a tapped item. _initialize must run first: it sets up the class state, takes the
 * caller's List of "##"-separated strings and adds the list view to the given panel. After that,
 * the list view calls back into the LV event methods. _lv_oncreateviewholder builds each card's
 * view tree, _lv_onbindviewholder fills that tree from the item at a position, and _lv_itemclick
 * turns the same item string into an intent.
 */
package ir.quadatec;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import com.glide.Hitex_Glide;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clslvlastrecent extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so one method table is shared by every instance; it is loaded only when the first
	 * instance is set up and reused afterwards.
	 */
	private static HashMap<String, Method> htSubs;

    /**
     * Creates the BA for this instance only on the first call, then runs _class_globals, which
     * resets all fields; _initialize depends on this having run, because _j.InitializeContext
     * needs a non-null ba.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.quadatec.clslvlastrecent");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode _class_globals is invoked directly through reflection; otherwise it is
        // raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", ir.quadatec.clslvlastrecent.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	/**
	 * Records the sender and reports SubNotFound for every name, so no sub is dispatched from
	 * here.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

public Common __c = null;
/**
 * _list holds the item strings, _glide loads card images, _j is bound to the context in
 * _initialize and used to call limittext, and _font is the title typeface; _class_globals replaces
 * all four.
 */
public Hitex_Glide _glide = null;
public List _list = null;
public anywheresoftware.b4j.object.JavaObject _j = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public b4a.example.dateutils _dateutils = null;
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
public actdaramadreport _actdaramadreport = null;
public actdaramadreport2 _actdaramadreport2 = null;
public String  _class_globals() throws Exception{
_glide = new Hitex_Glide();
_list = new anywheresoftware.b4a.objects.collections.List();
_j = new anywheresoftware.b4j.object.JavaObject();
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// The freshly created wrapper on the previous line is discarded; the field ends up wrapping the
// typeface loaded from the iransansmobile.ttf asset.
_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iransansmobile.ttf")));
return "";
}
// Replaces the ASCII digits with Persian digits.
public String  _convertenglish(String _txt) throws Exception{
// Each digit is replaced on its own; no replacement creates a new ASCII digit, so the order does
// not matter. For example, "Part 12" becomes "Part ۱۲". A null _txt throws.
_txt = _txt.replace(BA.NumberToString(0),"۰");
_txt = _txt.replace(BA.NumberToString(1),"۱");
_txt = _txt.replace(BA.NumberToString(2),"۲");
_txt = _txt.replace(BA.NumberToString(3),"۳");
_txt = _txt.replace(BA.NumberToString(4),"۴");
_txt = _txt.replace(BA.NumberToString(5),"۵");
_txt = _txt.replace(BA.NumberToString(6),"۶");
_txt = _txt.replace(BA.NumberToString(7),"۷");
_txt = _txt.replace(BA.NumberToString(8),"۸");
_txt = _txt.replace(BA.NumberToString(9),"۹");
return _txt;
}
/**
 * The list is kept by reference, not copied, so the caller's later changes to it show in the
 * cards.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _mylist,wir.hitex.recycler.Hitex_LayoutView _lv,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
innerInitialize(_ba);
_j.InitializeContext(ba);
_list = _mylist;
// The "LV" event prefix is what links the list view to the _lv_getitemcount, _lv_itemclick and
// _lv_onbindviewholder/_lv_oncreateviewholder methods.
_lv.Initializer(ba,"LV").ListView().Horizontal().RTL().Build();
// The list is placed 48dip below the panel's top, is 8dip narrower than the panel and is 184dip
// tall, the same height each bound item is given.
_p.AddView((android.view.View)(_lv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (184)));
_lv.Show();
return "";
}
// At most 8 recent items are shown.
public int  _lv_getitemcount() throws Exception{
// A list of 3 items gives 3, a list of 12 gives 8, and an empty list gives 0.
if (_list.getSize()<8) { 
return _list.getSize();};
return (int) (8);
}
/**
 * The item string at _pos is read again on each click. If it has no "##", items[0] is the whole
 * string, so the raw item still goes out as cid.
 */
public String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _view,int _pos) throws Exception{
String _item1 = "";
String[] _items = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_item1 = BA.ObjectToString(_list.Get(_pos));
// Item format: id##title##imageUrl...
_items = anywheresoftware.b4a.keywords.Common.Regex.Split("##",_item1);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
// The component is the app's own package name plus "/.actplaycourse3", so the intent targets that
// activity explicitly.
_in.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actplaycourse3");
// "onlyStream" is matched anywhere in the raw item, not just in one field, so stream is set to
// "yes" whenever that text appears.
if (_item1.contains("onlyStream")) { 
_in.PutExtra((Object)("stream"),(Object)("yes"));}
else {
_in.PutExtra((Object)("stream"),(Object)("no"));};
// cid carries only the first field, while recent carries the whole unsplit item string for the
// next screen to parse.
_in.PutExtra((Object)("cid"),(Object)(_items[(int) (0)]));
_in.PutExtra((Object)("recent"),(Object)(_item1));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Reaches the card's views by child index. This relies on the exact nesting that
 * _lv_oncreateviewholder builds: view, then card, then inner panel, then image at 0 and title at
 * 1.
 */
public String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _pos) throws Exception{
String _item1 = "";
String[] _items = null;
de.amberhome.objects.CardViewWrapper _cv = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _ic = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
String _url = "";
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
_item1 = BA.ObjectToString(_list.Get(_pos));
_items = anywheresoftware.b4a.keywords.Common.Regex.Split("##",_item1);
_cv = new de.amberhome.objects.CardViewWrapper();
// The card is child 0 of the row view, and its inner panel is child 0 of the card.
_cv = (de.amberhome.objects.CardViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.CardViewWrapper(), (androidx.cardview.widget.CardView)(_view.GetView((int) (0)).getObject())));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_cv.getObject())));
_ic = new anywheresoftware.b4a.objects.PanelWrapper();
_ic = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_p.GetView((int) (0)).getObject())));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_ic.GetView((int) (0)).getObject())));
// Any failure, such as an item with fewer than three fields, is logged and skips the rest of this
// block. The row size below is still set.
try {
_img.setTag(anywheresoftware.b4a.keywords.Common.Null);
_url = _items[(int) (2)];
// The placeholder gif path comes from starter._path. The image is center-cropped to fill the
// 108dip-high image area.
_glide.Load2(ba,_url).PlaceholderGif(ba,starter._path).Apply(_glide.getRO().CenterCrop()).Into(_img);
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1 = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_ic.GetView((int) (1)).getObject())));
_l1.setText(BA.ObjectToCharSequence(_convertenglish(_items[(int) (1)])));
// Limit the title to two lines.
_j.RunMethod("limittext",new Object[]{(Object)(_l1.getObject()),(Object)(2)});
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("739190554",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
// The row is 196 by 184dip, which leaves room around the 180dip card placed at x 8dip.
_view.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (184)));
_view.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (196)));
return "";
}
/**
 * Builds one card per view holder. Child order matters: the card is added first to the row, the
 * panel to the card, then the image before the label, because binding finds them by index.
 */
public String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _viewtype) throws Exception{
de.amberhome.objects.CardViewWrapper _cv = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
_cv = new de.amberhome.objects.CardViewWrapper();
_cv.Initialize(ba,"");
_cv.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_cv.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The card is a 180dip square inset 8dip from the row's left edge, with an 8dip corner radius and
// 4dip elevation.
_view.AddView((android.view.View)(_cv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_cv.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180)));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
// The image spans the inner panel's full width and its top 108dip.
_p.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (0),_p.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (108)));
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(ba,"");
_l1.setTypeface((android.graphics.Typeface)(_font.getObject()));
_l1.setTextSize((float) (14));
_l1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_l1.setTextColor(((int)0xff333333));
// The label's top is the image's top plus its height plus 8dip, so with the image at 0 and 108dip
// tall it starts at 116dip and ends at 176dip, inside the 180dip card. Its width is the panel
// width minus 16dip.
_p.AddView((android.view.View)(_l1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_img.getTop()+_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
return "";
}
}
