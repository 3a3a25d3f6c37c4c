/*
 * Drives the main activity under Robolectric: signing in through the mobile field, the home lists
 * that sign-in fills, and the starter's server address on an older SDK. It also checks how tapping
 * course rows opens the course page and how returning to main then fills the recent strip. The
 * signIn helper types a number, clicks the sign-in button and waits until main's static _homeshown
 * flag is set and the list is initialized. The rows helper returns the container inside a list
 * view that holds one child per row.
 */
package ir.quadatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Before
    public void setUp() throws Exception {
        AppHost.startProcess();
    }

    /**
     * Waits instead of asserting at once because the click only starts the sign-in, and the home
     * is filled later on the main thread.
     */
    static main signIn(main m, String mobile) {
        m._etmobile.getObject().setText(mobile);
        AppHost.find(m.layout, "ورود").performClick();
        AppHost.waitUntil(() -> main._homeshown && m._lvlist.IsInitialized());
        return m;
    }

    /**
     * The wrapped list view's first child holds the rows, so getChildCount on it is the number of
     * rows shown.
     */
    static ViewGroup rows(anywheresoftware.b4a.AbsObjectWrapper<android.view.View> lv) {
        return (ViewGroup) ((ViewGroup) lv.getObject()).getChildAt(0);
    }

    @Test
    public void signsInAndShowsTheCourses() throws Exception {
        // Checked before any activity starts: the process start has already written speed "1" to
        // internal storage and created the db file under .fdw.
        assertEquals("the starter's defaults", "1", File.ReadString(File.getDirInternal(), "intSpeed"));
        assertTrue(File.Exists(File.getDirDefaultExternal() + "/.fdw/", "db"));
        main m = AppHost.launch(main.class, null);
        // With the mobile field still empty, the click only shows the toast and writes no userId
        // file.
        AppHost.find(m.layout, "ورود").performClick();
        assertEquals("شماره موبایل را وارد کنید!", ShadowToast.getTextOfLatestToast().toString());
        assertFalse(File.Exists(File.getDirInternal(), "userId"));
        signIn(m, "09120000002");
        assertEquals("2", File.ReadString(File.getDirInternal(), "userId"));
        assertEquals("09120000002", File.ReadString(File.getDirInternal(), "Mobile"));
        // For the same sign-in the strip is capped at 8 rows while the list shows 10.
        assertEquals("the strip shows at most 8", 8, rows(m._lvstrip).getChildCount());
        assertEquals(10, rows(m._lvlist).getChildCount());
        // Idling lets layout run, so the first strip row gets a visible rect inside its scroll
        // view.
        AppHost.idle();
        assertTrue("a row inside the scroll view shows", rows(m._lvstrip).getChildAt(0).getGlobalVisibleRect(new android.graphics.Rect()));
        java.util.List<String> shown = AppHost.texts(m.layout);
        assertTrue(shown.contains("دوره رایگان"));
        assertTrue(shown.contains("۲۵۰,۰۰۰ تومان    ۱۸۰,۰۰۰ تومان"));
        assertTrue(shown.contains("۹۵,۰۰۰ تومان"));
        assertTrue(shown.contains("مقدمات اکسل ۲۰۱۹"));
        assertFalse("no recent course yet", m._pnlrecent.getVisible());
    }

    @Test
    public void theServerIsReachedOverHttpsOnOldVersionsToo() throws Exception {
        // Clearing the property keeps it from replacing the URL the app passes to the builder, and
        // SDK_INT is forced to 21. Both are restored in finally so later tests see the usual
        // values.
        String standIn = System.clearProperty("quadatec.baseUrl");
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            // Calling _service_create directly lets the test read the builder's baseUrl field
            // without sending any request.
            starter._service_create();
            assertEquals("https://app.example/", ReflectionHelpers.getField(starter._builder, "baseUrl"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            System.setProperty("quadatec.baseUrl", standIn);
        }
    }

    @Test
    public void aNewNumberSignsUpAsANewUser() throws Exception {
        signIn(AppHost.launch(main.class, null), "09350000000");
        // The test expects a number not seen before to be given user id 4.
        assertEquals("4", File.ReadString(File.getDirInternal(), "userId"));
    }

    @Test
    public void tappingCoursesOpensTheCoursePageAndFillsTheRecentStrip() throws Exception {
        ActivityController<main> c = AppHost.start(main.class, null);
        main m = signIn(c.get(), "09120000002");
        // Strip row 3 is an inactive course, so the tap shows the toast and starts nothing, and
        // getNextStartedActivity returns null.
        rows(m._lvstrip).getChildAt(3).performClick();
        assertEquals("این دوره غیر فعال است!", ShadowToast.getTextOfLatestToast().toString());
        assertEquals(null, shadowOf(m).getNextStartedActivity());
        rows(m._lvstrip).getChildAt(1).performClick();
        Intent open = shadowOf(m).getNextStartedActivity();
        assertEquals("ir.quadatec.actplaycourse3", open.getComponent().getClassName());
        // Row 1 opens actplaycourse3 with cid 102 and stream "yes". The list row tapped next must
        // produce the same "yes" even though the list holds the flag as a number.
        assertEquals(102, open.getIntExtra("cid", 0));
        assertEquals("yes", open.getStringExtra("stream"));
        rows(m._lvlist).getChildAt(1).performClick();
        assertEquals("the list reads the numeric flag too", "yes", shadowOf(m).getNextStartedActivity().getStringExtra("stream"));
        // Main is paused while the course page is open and resumed afterwards. The test then waits
        // for the recent panel to show exactly that one course.
        c.pause();
        actplaycourse3 page = AppHost.launch(actplaycourse3.class, open);
        assertTrue(AppHost.texts(page.layout).contains("حسابداری مالی"));
        c.resume();
        AppHost.waitUntil(() -> m._pnlrecent.getVisible());
        assertEquals(1, rows(m._lvrecent).getChildCount());
        assertTrue(AppHost.texts(rows(m._lvrecent)).contains("حسابداری مالی"));
    }
}
