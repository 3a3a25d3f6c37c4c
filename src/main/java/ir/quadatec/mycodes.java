/*
 * Static helpers for the app's screens: a network check, digit grouping, a swap of ASCII digits
 * for Extended Arabic-Indic ones, spans that apply the bundled iransansmobile.ttf font, and label
 * measuring and trimming. The helpers share no state and can be called in any order. The two font
 * helpers build on each other, since _farsifontback starts from a centered _farsifont result.
 */
package ir.quadatec;

import anywheresoftware.b4a.BA;

public class mycodes {
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holder whose getObject hands back the span-carrying text built by the font helpers.
 */
public static class _styledtext {
public CharSequence _text;
public CharSequence getObject() {
return _text;
}
}
public static boolean  _checkconnection(BA _ba) throws Exception{
android.net.ConnectivityManager _cm = (android.net.ConnectivityManager) BA.applicationContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
android.net.NetworkInfo _info = _cm.getActiveNetworkInfo();
// No active network gives a null info, which is reported as not connected.
return _info != null && _info.isConnected();
}
public static String  _commanumbersplit(BA _ba,String _number) throws Exception{
String _result = "";
int _i = 0;
// Walks from the right in steps of three while a digit sits four places back, so a leading sign
// stops the grouping. For "1234567" this gives ",567", then ",234,567", then returns "1,234,567".
// For "-123" the '-' at index 0 stops the loop and the text comes back unchanged. An empty string
// returns "".
for (_i = _number.length(); _i > 3 && Character.isDigit(_number.charAt(_i - 4)); _i = _i - 3) {
_result = ","+_number.substring(_i - 3, _i)+_result;
}
return _number.substring(0, _i)+_result;
}
public static String  _convertenglish(BA _ba,Object _txt) throws Exception{
String _s = BA.ObjectToString(_txt);
int _i = 0;
for (_i = 0; _i <= 9; _i++) {
// Each ASCII digit i becomes the code point U+06F0+i, so "12" turns into "۱۲". Other characters
// are left alone.
_s = _s.replace(BA.NumberToString(_i),String.valueOf((char) (0x06f0 + _i)));
}
return _s;
}
public static _styledtext  _farsifont(BA _ba,String _text,String _align) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Append(_text).PopAll();
((android.text.SpannableStringBuilder) _cs.getObject()).setSpan(new android.text.style.TypefaceSpan(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iransansmobile.ttf")),0,_text.length(),0);
// Only the exact, case-sensitive "Center" adds centering. Any other value keeps the default
// alignment.
if (_align.equals("Center")) {
((android.text.SpannableStringBuilder) _cs.getObject()).setSpan(new android.text.style.AlignmentSpan.Standard(android.text.Layout.Alignment.ALIGN_CENTER),0,_text.length(),0);
}
_styledtext _st = new _styledtext();
_st._text = _cs.getObject();
return _st;
}
public static _styledtext  _farsifontback(BA _ba,String _text,boolean _selected) throws Exception{
_styledtext _st = _farsifont(_ba,_text,"Center");
// A selected item gets a teal background and white text over its whole length, on top of the
// centered font.
if (_selected) {
((android.text.SpannableStringBuilder) _st._text).setSpan(new android.text.style.BackgroundColorSpan(0xff198080),0,_text.length(),0);
((android.text.SpannableStringBuilder) _st._text).setSpan(new android.text.style.ForegroundColorSpan(0xffffffff),0,_text.length(),0);
}
return _st;
}
public static float  _gettextwidth(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
android.widget.TextView _tv = _lbl.getObject();
// The width is the measured text plus left and right padding.
return _tv.getPaint().measureText(_tv.getText().toString()) + _tv.getPaddingLeft() + _tv.getPaddingRight();
}
public static String  _setnavigationbarcolor(BA _ba,int _color) throws Exception{
// Does nothing below Lollipop or when no activity is attached.
if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && _ba.activity != null) {
_ba.activity.getWindow().setNavigationBarColor(_color);
}
return "";
}
public static String  _truncatelabelcontent(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
_lbl.getObject().setMaxLines(1);
_lbl.getObject().setEllipsize(android.text.TextUtils.TruncateAt.END);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
