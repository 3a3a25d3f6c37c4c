/*
 * Opens a lesson PDF by name in an external viewer, keeping a copy in Download/Lessonbox under the
 * external storage root. Call _initialize with the file name, which has no extension, and then
 * _start. _start makes sure the folder exists, copies the file from the app's .fdw folder if the
 * PDF is not there yet, and then calls _openpdffile. That method first tries an app chooser, falls
 * back to a direct VIEW intent, and shows a toast if both fail.
 */
package ir.quadatec;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clspdfreader extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.quadatec.clspdfreader");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", ir.quadatec.clspdfreader.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

public Common __c = null;
/**
 * _openpdf is set up again on each _openpdffile call. _filenamehere is the bare name that ".pdf"
 * is appended to in every path here.
 */
public anywheresoftware.b4a.objects.IntentWrapper _openpdf = null;
public String _filenamehere = "";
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
_openpdf = new anywheresoftware.b4a.objects.IntentWrapper();
_filenamehere = "";
return "";
}
/**
 * Stores only the name; no file is checked or touched until _start runs.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _filename) throws Exception{
innerInitialize(_ba);
_filenamehere = _filename;
return "";
}
public String  _openpdffile() throws Exception{
anywheresoftware.b4j.object.JavaObject _jfile = null;
anywheresoftware.b4j.object.JavaObject _j1 = null;
try {
_openpdf.Initialize("android.intent.action.VIEW","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Lessonbox/"+_filenamehere+".pdf"));
_openpdf.SetType("application/pdf");
// Wraps the intent in a chooser titled in Persian, asking the user to pick an app.
_openpdf.WrapAsIntentChooser("انتخاب کنید");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_openpdf.getObject()));
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("739649287",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
// Fall back to a plain VIEW intent built through reflection.
try {
_jfile = new anywheresoftware.b4j.object.JavaObject();
_jfile.InitializeNewInstance("java.io.File",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Lessonbox/"+_filenamehere+".pdf"))});
_j1 = new anywheresoftware.b4j.object.JavaObject();
_j1.InitializeNewInstance("android.content.Intent",new Object[]{(Object)("android.intent.action.VIEW")});
// The Uri is built with Uri.fromFile on the same path, and setDataAndType sets the data and the
// PDF type together on one intent.
_j1.RunMethod("setDataAndType",new Object[]{(Object)(new anywheresoftware.b4j.object.JavaObject().InitializeStatic("android.net.Uri").RunMethod("fromFile",new Object[]{(Object)(_jfile.getObject())})),(Object)("application/pdf")});
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_j1.getObject()));
 } 
       catch (Exception e1) {
			ba.setLastException(e1);
anywheresoftware.b4a.keywords.Common.LogImpl("739649300",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
// Reached only when both attempts have thrown. The toast, in Persian, asks the user to install a
// PDF reader, styled through mycodes._farsifont.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mycodes._farsifont(getActivityBA(),"لطفاً برنامه PDF Reader را نصب کنید!","Center").getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Returns after _openpdffile has handled its own errors. Any failure to create the folder or copy
 * the file is not caught here and passes to the caller.
 */
public String  _start() throws Exception{
// Creates Download/Lessonbox when it is missing, so the copy below has a destination folder.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Lessonbox")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Lessonbox");};
// An existing PDF is opened as it is, so a file already there is never copied over again.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Lessonbox/"+_filenamehere+".pdf")) { 
_openpdffile();
 }else {
// Copy the downloaded file to the public download folder before opening it.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/.fdw/",_filenamehere,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Download/Lessonbox/"+_filenamehere+".pdf");
// The source file in <default external>/.fdw has no extension. For "abc" it is copied to
// Download/Lessonbox/abc.pdf and then opened from there.
_openpdffile();
 };
return "";
}
}
