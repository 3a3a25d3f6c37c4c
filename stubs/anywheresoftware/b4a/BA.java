// Stand-in for the B4A runtime's BA (the outside B4A core library): finds a module's subs by name,
// raises events on them, holds the process/activity context and hands sub errors to
// starter._application_error.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;
    public Service service;
    private final HashMap<String, ResumableSub> waitFors = new HashMap<>();
    private Exception lastException;
    private boolean activityPaused;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public abstract static class ResumableSub {
        public int state;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    /** A module's BA: processBA is null for the process BA, else the module's process BA. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.eventsTarget = null;
        this.className = className;
        if (applicationContext == null || processBA == null)
            applicationContext = context.getApplicationContext();
        if (processBA != null) {
            htSubs = processBA.htSubs;
            sharedProcessBA = processBA.sharedProcessBA;
        } else {
            sharedProcessBA = new SharedProcessBA();
        }
    }

    /** A class instance's BA: its subs are instance methods of eventsTarget. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = null;
        this.eventsTarget = eventsTarget;
        this.className = className;
        this.htSubs = htSubs;
        this.sharedProcessBA = parent.sharedProcessBA;
    }

    /** The BA of the activity now shown for this module, or this one. */
    public BA activityBA() {
        if (vg != null) return this;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? this : a;
    }

    /** The context that activity-only calls (dialogs, JavaObject targets) need. */
    public Context activityContext() {
        BA a = activityBA();
        return a.activity != null ? a.activity : a.context;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    private BA root() {
        return processBA != null ? processBA : this;
    }

    public void registerWaitFor(String event, ResumableSub rs) {
        root().waitFors.put(event.toLowerCase(cul), rs);
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * This stub ignores allowDuringPause and throwErrorIfMissingSub: a missing sub just returns
     * null and events run while paused. B4A instead skips events during a pause unless they are
     * allowed, and throws when the flag is set and the sub is missing.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        String name = event.toLowerCase(cul);
        ResumableSub waiting = root().waitFors.remove(name);
        if (waiting != null) {
            resumeSub(this, waiting, params);
            return null;
        }
        Method m = htSubs == null ? null : htSubs.get(name);
        if (m == null) return null;
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            Object target = Modifier.isStatic(m.getModifiers()) ? null : eventsTarget;
            return m.invoke(target, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            handleUncaught(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            return null;
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new RuntimeException("Error raising " + name + " in " + className, e);
        } finally {
            senderHolder.set(previous);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, true, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    /** Calls the module's hook sub of that name, if it has one; true when the hook took over. */
    public boolean runHook(String hook, Object target, Object[] args) {
        Method m = htSubs == null ? null : htSubs.get(hook.toLowerCase(cul));
        if (m == null) return false;
        try {
            Object r = m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target,
                    m.getParameterTypes().length == 0 ? new Object[0] : args);
            return Boolean.TRUE.equals(r);
        } catch (Exception e) {
            handleUncaught(e instanceof InvocationTargetException && e.getCause() instanceof Exception
                    ? (Exception) e.getCause() : e);
            return false;
        }
    }

    public static void resumeSub(BA ba, ResumableSub rs, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (Exception e) {
            ba.handleUncaught(e);
        }
    }

    /** An error thrown by a sub goes to starter._application_error first; True from it rethrows. */
    public void handleUncaught(Exception e) {
        setLastException(e);
        LogInfo("Error in " + className + ": " + e);
        boolean rethrow = true;
        try {
            Class<?> starter = Class.forName(applicationContext.getPackageName() + ".starter");
            Method m = starter.getMethod("_application_error", anywheresoftware.b4a.objects.B4AException.class,
                    String.class);
            java.io.StringWriter sw = new java.io.StringWriter();
            e.printStackTrace(new java.io.PrintWriter(sw));
            rethrow = Boolean.TRUE.equals(m.invoke(null, new anywheresoftware.b4a.objects.B4AException(e),
                    sw.toString()));
        } catch (Exception inner) {
            Log.e("B4A", "Application_Error failed", inner);
        }
        if (rethrow) throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    /**
     * The flag is stored here but never read, so a paused activity does not hold back events as it
     * does in B4A.
     */
    public void setActivityPaused(boolean paused) {
        activityPaused = paused;
    }

    public void setLastException(Exception e) {
        root().lastException = e;
        lastException = e;
    }

    public Exception getLastException() {
        return lastException != null ? lastException : root().lastException;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        raiseEvent(null, "activity_result", requestCode, resultCode, data);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15) return String.valueOf((long) value);
        return String.valueOf(value);
    }

    public static String NumberToString(float value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15) return String.valueOf((long) value);
        return String.valueOf(value);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    /** The index of the first value equal to the test value, or -1 (the generated Select Case). */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue()) return i;
            } else if (test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }
}
