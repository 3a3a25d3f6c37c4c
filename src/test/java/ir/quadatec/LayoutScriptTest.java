/*
 * Checks that loading a B4A layout applies its designer script. It reads each view's
 * BALayout.LayoutParams after the sales report screen launches, and again after two more layouts
 * are loaded onto the same root. Positions are asserted relative to the root's width and height,
 * so the expectations hold for any screen size.
 */
package ir.quadatec;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutScriptTest {
    @Before
    public void setUp() throws Exception {
        AppHost.startProcess();
    }

    static int[] place(View v) {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
        return new int[]{lp.left, lp.top, lp.width, lp.height};
    }

    /**
     * Compares the string forms rather than the arrays, so a failure prints both full placements,
     * e.g. [16, 0, 304, 56] for a 376-wide root.
     */
    static void assertPlace(View v, int left, int top, int width, int height) {
        assertEquals(java.util.Arrays.toString(new int[]{left, top, width, height}), java.util.Arrays.toString(place(v)));
    }

    @Test
    public void loadingALayoutRunsItsDesignerScript() throws Exception {
        AppHost.signIn("1", "09120000001");
        actdaramadreport report = AppHost.launch(actdaramadreport.class, null);
        int w = report.layout.getWidth(), h = report.layout.getHeight();
        assertPlace(report._lbltitle.getObject(), 16, 0, w - 72, 56);
        assertPlace((View) report._lbltitle.getObject().getParent(), 0, 0, w, 56);

        ViewGroup root = report.layout;
        // LoadLayout is expected to append its views after the existing children, so indices are
        // offsets from the count taken just before each load.
        int first = root.getChildCount();
        report._activity.LoadLayout("downmanager", report.activityBA);
        assertPlace(root.getChildAt(first + 2), w - 60, 0, 44, 56);
        assertPlace(root.getChildAt(first + 3), 0, 72, w, 80);
        assertPlace(root.getChildAt(first + 6), 0, 219, w, h - 219);

        first = root.getChildCount();
        report._activity.LoadLayout("lytcomentcourse", report.activityBA);
        assertPlace(root.getChildAt(first + 2), 8, 68, w - 16, 95);
        assertPlace(root.getChildAt(first + 4), 0, 232, w, 48);
    }
}
