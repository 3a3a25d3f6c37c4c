/*
 * Covers the sales report screens. actdaramadreport lists the signed-in teacher's courses under a
 * header row. Tapping a course opens actdaramadreport2 with that course's id and title extras, and
 * it shows the course's sales. Other cases check the toast for a user who teaches nothing, the
 * toast for a course with no sales, and that the report closes with an error toast once the server
 * has stopped.
 */
package ir.quadatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Before
    public void setUp() throws Exception {
        AppHost.startProcess();
    }

    /** Opens the report from main's home, as the signed-in user does. */
    static actdaramadreport openReport(String userId) throws Exception {
        // The mobile number is built from the id, e.g. "1" gives 09120000001, which matches the
        // numbers the other tests sign in with.
        AppHost.signIn(userId, "0912000000" + userId);
        main home = AppHost.launch(main.class, null);
        AppHost.find(home.layout, "گزارش فروش دوره‌های شما").performClick();
        // The home's report button must start actdaramadreport. That intent is then launched so
        // the screen gets whatever extras main put in it.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals("ir.quadatec.actdaramadreport", started.getComponent().getClassName());
        return AppHost.launch(actdaramadreport.class, started);
    }

    static ViewGroup rows(actdaramadreport r) {
        return (ViewGroup) ((ViewGroup) r._lv.getObject()).getChildAt(0);
    }

    @Test
    public void theTeachersCoursesOpenTheSalesOfTheTappedOne() throws Exception {
        actdaramadreport report = openReport("1");
        // The list fills only after the server replies, so the test waits until there is more than
        // the header row.
        AppHost.waitUntil(() -> rows(report).getChildCount() > 1);
        // Row 0 is the header, so child 2 is the teacher's second course, id 102.
        assertEquals("the header and the teacher's 3 courses", 4, rows(report).getChildCount());
        assertTrue(AppHost.texts(report.layout).contains("گزارش فروش دوره‌های شما"));
        assertTrue(AppHost.texts(report.layout).contains("۴۵ دقیقه"));
        // A course title that must not appear in this teacher's list.
        assertFalse(AppHost.texts(report.layout).contains("مدیریت زمان"));
        rows(report).getChildAt(2).performClick();
        Intent open = shadowOf(report).getNextStartedActivity();
        assertEquals(102, open.getIntExtra("cId", 0));
        assertEquals("حسابداری مالی", open.getStringExtra("cTitle"));
        actdaramadreport2 sales = AppHost.launch(actdaramadreport2.class, open);
        // Waits for the sales list to hold data, then idles so its rows are laid out before their
        // texts are read.
        AppHost.waitUntil(() -> sales._listdata.getSize() > 0);
        AppHost.idle();
        java.util.List<String> shown = AppHost.texts(sales.layout);
        assertTrue(shown.contains("حسابداری مالی"));
        assertTrue(shown.contains("علی رضایی"));
        assertTrue(shown.contains("سارا کریمی"));
        assertTrue(shown.contains("۱۴۰۳/۰۳/۰۵"));
        assertTrue(shown.contains("۱۸۰,۰۰۰ تومان"));
    }

    @Test
    public void aUserWhoTeachesNothingGetsTheToast() throws Exception {
        openReport("3");
        AppHost.waitUntil(() -> "دوره\u200cای یافت نشد!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aCourseWithoutSalesGivesTheToastAndAFailedRequestCloses() throws Exception {
        AppHost.signIn("1", "09120000001");
        // Launched directly with the extras the screen reads (cId, cPic and cTitle), for course
        // 104, which has no sales.
        Intent i = new Intent().putExtra("cId", 104).putExtra("cPic", "x").putExtra("cTitle", "بازاریابی دیجیتال");
        AppHost.launch(actdaramadreport2.class, i);
        AppHost.waitUntil(() -> "فروشی برای این دوره ثبت نشده است!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Stopping the server makes the next report request fail, and the screen is then expected
        // to finish and show the error toast.
        AppHost.server.stop();
        actdaramadreport report = AppHost.launch(actdaramadreport.class, null);
        AppHost.waitUntil(report::isFinishing);
        assertEquals("خطا در دریافت اطلاعات!", ShadowToast.getTextOfLatestToast().toString());
    }
}
