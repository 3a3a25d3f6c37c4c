/*
 * Test harness for Robolectric runs. startProcess clears the static fields of the listed modules,
 * replaces the stub server, publishes the server address in the quadatec.baseUrl property and
 * creates the starter service. Tests call it first, then signIn, then launch or start. waitUntil
 * drives the paused main looper forward in 10 ms steps until a condition holds, and idle runs only
 * what is due now. texts and find walk the view tree and skip views that are not visible, together
 * with everything below them.
 */
package ir.quadatec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** The host's part: the server stand-in, the starter service, activities, and waiting for posts. */
public final class AppHost {
    /**
     * Replaced on every startProcess. Tests read its errors and results lists to see what the app
     * posted.
     */
    public static StubServer server;

    private AppHost() {
    }

    /** A fresh process: module statics cleared, server (re)started, starter service created. */
    public static void startProcess() throws Exception {
        for (Class<?> c : new Class<?>[]{main.class, starter.class, actazmoon.class, actvote.class, actdaramadreport.class,
                actdaramadreport2.class, actoffline2.class, actplaycourse3.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Instance fields are skipped, and so are final statics, which reflection cannot
                // assign.
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()) || java.lang.reflect.Modifier.isFinal(f.getModifiers())) continue;
                f.setAccessible(true);
                // Clears these three fields so no state from an earlier test's activities carries
                // into the next one.
                if (f.getName().equals("processBA") || f.getName().equals("mostCurrent") || f.getName().equals("previousOne")) f.set(null, null);
                if (f.getName().equals("isFirst")) f.set(null, true);
                if (f.getName().equals("processGlobalsRun")) f.set(null, false);
            }
        }
        // Resets the library's record that the starter already ran, and the shared context, so the
        // next service build starts from scratch.
        ServiceHelper.StarterHelper.starterCreated = false;
        BA.applicationContext = null;
        // The previous test's server is stopped before a new one is made. The value start returns
        // becomes the base URL property.
        if (server != null) server.stop();
        server = new StubServer(StubServer.DATA);
        System.setProperty("quadatec.baseUrl", server.start(0));
        // The starter is created only after the URL property is set.
        Robolectric.buildService(starter.class).create();
    }

    public static void signIn(String userId, String mobile) throws Exception {
        // Writes the two files the app reads for the signed-in user to internal storage.
        File.WriteString(File.getDirInternal(), "userId", userId);
        File.WriteString(File.getDirInternal(), "Mobile", mobile);
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return start(cls, intent).get();
    }

    /** Creates, starts and resumes the activity and waits until its Activity_Create has run. */
    public static <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        waitUntil(() -> {
            try {
                // Reads the activity class's static afterFirstLayout flag. A missing field throws
                // at once instead of waiting out the timeout.
                return cls.getDeclaredField("afterFirstLayout").getBoolean(null);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        // Runs anything the create step posted once the flag is set.
        idle();
        return c;
    }

    /** Runs what is due on the main looper, then waits in short slices until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is 15 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // idleFor moves the looper clock ahead by 10 ms, so delayed posts fire after enough
            // steps. The real sleep below gives background threads time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The condition is checked before the deadline, so a condition that becomes true on
            // the last step still passes.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of every visible TextView under the view, depth first. */
    public static ArrayList<String> texts(View v) {
        ArrayList<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, ArrayList<String> out) {
        // INVISIBLE or GONE hides the whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Views with empty text are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The visible TextView whose text is exactly this. */
    public static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Returns the first exact match in depth-first order, or null if there is none.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }
}
