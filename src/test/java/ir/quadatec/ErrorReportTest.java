/*
 * Reuses OfflineTest's setup and opens the downloaded-files screen. A non-numeric intSpeed value
 * makes the click on the first row's second child fail. The test checks that the failure is posted
 * to the stub server and that the activity keeps running.
 */
package ir.quadatec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {
    @Before
    public void setUp() throws Exception {
        new OfflineTest().setUp();
    }

    @Test
    public void anErrorInAClickIsPostedToTheServerAndTheProgramGoesOn() throws Exception {
        actoffline2 a = OfflineTest.openFiles();
        // "fast" cannot be parsed as a number, which causes the NumberFormatException the report
        // must name.
        File.WriteString(File.getDirInternal(), "intSpeed", "fast");
        ((ViewGroup) ((ViewGroup) a._lv.getObject()).getChildAt(0)).getChildAt(1).performClick();
        AppHost.waitUntil(() -> !AppHost.server.errors.isEmpty());
        String report = AppHost.server.errors.get(0);
        // The report must start with the mobile number and the exception class, and contain the
        // bad value.
        assertTrue(report, report.startsWith("09120000002: java.lang.NumberFormatException"));
        assertTrue(report, report.contains("fast"));
        assertFalse(a.isFinishing());
    }
}
