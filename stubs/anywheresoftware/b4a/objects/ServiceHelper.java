// Stand-in for the B4A runtime's ServiceHelper: the starter service runs its Service_Create before
// any activity lays out; StarterHelper holds the activities' layout runnables until then.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
        StarterHelper.waiting.clear();
    }

    public static class StarterHelper {
        static final ArrayList<Runnable> waiting = new ArrayList<>();
        public static boolean starterCreated;

        /** True when the starter service has run; else the runnable waits and the service is started. */
        public static boolean startFromActivity(android.app.Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
            if (starterCreated) return true;
            waiting.add(waitForLayout);
            activity.startService(new Intent(activity, starterClass()));
            return false;
        }

        static Class<?> starterClass() {
            try {
                return Class.forName(BA.applicationContext.getPackageName() + ".starter");
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        public static void runWaitForLayouts() {
            starterCreated = true;
            ArrayList<Runnable> run = new ArrayList<>(waiting);
            waiting.clear();
            for (Runnable r : run) BA.handler.post(r);
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterCreated) return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        public static void removeWaitForLayout() {
            starterCreated = true;
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(inner != null ? inner : intent != null ? intent : new Intent());
            return iw;
        }

        /**
         * The foreground and baClass arguments are ignored here, so the service is started with
         * plain startService, unlike the B4A runtime, which can start it in the foreground when
         * asked.
         */
        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            context.startService(intent);
        }
    }
}
