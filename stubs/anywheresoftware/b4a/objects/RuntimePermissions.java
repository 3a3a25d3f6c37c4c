// Stand-in for the B4A RuntimePermissions library: checks and requests dangerous permissions; the
// answer reaches the activity's Activity_PermissionResult.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

import java.io.File;

public class RuntimePermissions {
    public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void CheckAndRequest(BA ba, String permission) {
        BA activityBA = ba.activityBA();
        if (Check(permission) || activityBA.activity == null)
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[]{permission, Check(permission)});
        else
            activityBA.activity.requestPermissions(new String[]{permission}, 1);
    }

    public String GetSafeDirDefaultExternal(String subFolder) {
        File dir = new File(BA.applicationContext.getExternalFilesDir(null), subFolder);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
