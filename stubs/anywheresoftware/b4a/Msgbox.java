// Stand-in for the B4A runtime's Msgbox: closes the open progress dialog when an activity pauses.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean includeProgressDialogs) {
        isDismissing = true;
        if (includeProgressDialogs) anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
    }
}
