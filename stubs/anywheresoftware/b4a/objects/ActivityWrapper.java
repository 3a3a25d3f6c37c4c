// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel. LoadLayout reads a plain
// layout file from the assets (one view a line: type name parent left top width height visible [text]),
// makes its views, binds them to the module's fields of the same name, wires their click events
// and runs the layout's designer script (designerscripts.LS_<name>.LS_general) when there is one.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ActivityWrapper extends PanelWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void Finish() {
        ba.activity.finish();
    }

    public IntentWrapper GetStartingIntent() {
        IntentWrapper i = new IntentWrapper();
        Intent intent = ba.activity.getIntent();
        i.setObject(intent != null ? intent : new Intent());
        return i;
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        BALayout root = ba.vg;
        int width = root.getWidth(), height = root.getHeight();
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        HashMap<String, ViewGroup> parents = new HashMap<>();
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                BA.applicationContext.getAssets().open(layoutFile.toLowerCase(BA.cul) + ".bal"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] p = line.split("\\s+", 9);
                String type = p[0], name = p[1].toLowerCase(BA.cul);
                ViewGroup parent = p[2].equals("-") ? root : parents.get(p[2].toLowerCase(BA.cul));
                ViewWrapper<?> w = create(type, ba, name);
                View v = w.getObject();
                v.setVisibility(Boolean.parseBoolean(p[7]) ? View.VISIBLE : View.GONE);
                if (p.length > 8 && v instanceof TextView) ((TextView) v).setText(p[8]);
                int pw = parent == root ? width : parent.getLayoutParams().width;
                parent.addView(v, new BALayout.LayoutParams(size(p[3], pw), size(p[4], height), size(p[5], pw), size(p[6], height)));
                if (v instanceof ViewGroup) parents.put(name, (ViewGroup) v);
                LayoutBuilder.ViewWrapperAndAnchor va = new LayoutBuilder.ViewWrapperAndAnchor();
                va.vw = w;
                views.put(name, va);
                bind(module, name, v);
            }
        }
        try {
            Class<?> script = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + layoutFile.toLowerCase(BA.cul));
            Method general = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
                    java.util.Map.class, int.class, int.class, float.class);
            LayoutValues lv = new LayoutValues(width, height, BALayout.getDeviceScale());
            general.invoke(null, ba, root, lv, new HashMap<String, Object>(), views, width, height, lv.scale);
        } catch (ClassNotFoundException none) {
            // this layout has no designer script
        }
    }

    /** "56" is dips, "100%x" / "50%y" are percentages of the parent's width / the screen's height. */
    private static int size(String s, int of) {
        if (s.endsWith("%x") || s.endsWith("%y")) return (int) (Float.parseFloat(s.substring(0, s.length() - 2)) * of / 100);
        return Common.DipToCurrent(Integer.parseInt(s));
    }

    private static ViewWrapper<?> create(String type, BA ba, String name) {
        ViewWrapper<?> w;
        switch (type) {
            case "Panel": PanelWrapper p = new PanelWrapper(); p.Initialize(ba, name); w = p; break;
            case "Label": LabelWrapper l = new LabelWrapper(); l.Initialize(ba, name); w = l; break;
            case "EditText": EditTextWrapper e = new EditTextWrapper(); e.Initialize(ba, name); w = e; break;
            case "ProgressBar":
                ConcreteViewWrapper c = new ConcreteViewWrapper();
                c.setObject(new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal));
                c.innerInitialize(ba, name, false);
                w = c;
                break;
            // Only Panel, Label, EditText and ProgressBar are made here, and any other type
            // throws, unlike B4A's designer, which also offers Button, ImageView and many more
            // view types.
            default: throw new IllegalArgumentException("Unknown view type in layout: " + type);
        }
        return w;
    }

    @SuppressWarnings("unchecked")
    private static void bind(Object module, String name, View v) throws Exception {
        if (module == null) return;
        for (Class<?> c = module.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("_" + name);
                f.setAccessible(true);
                AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) f.getType().getDeclaredConstructor().newInstance();
                w.setObject(v);
                f.set(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : module, w);
                return;
            } catch (NoSuchFieldException next) {
                // look in the superclass
            }
        }
    }
}
