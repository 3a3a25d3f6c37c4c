// Stand-in for the B4A runtime's TypefaceWrapper: fonts from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    public static Typeface LoadFromAssets(String fileName) {
        Typeface t = cache.get(fileName);
        if (t == null) {
            t = Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
            cache.put(fileName, t);
        }
        return t;
    }

    /** The icon font B4A carries; here the platform's sans-serif stands in for it. */
    public static Typeface getMATERIALICONS() {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }
}
