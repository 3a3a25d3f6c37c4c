/*
 * Robolectric tests of the course page. Every test starts a fresh process and signs in user 2
 * before it runs. The tests check that the course details and question list load, and that each of
 * three labels starts the exam, vote or downloaded-files screen with the course's extras. They
 * also check that reopening a course does not duplicate it in the recent list, and that a course
 * without questions shows a toast.
 */
package ir.quadatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoursePageTest {
    @Before
    public void setUp() throws Exception {
        AppHost.startProcess();
        AppHost.signIn("2", "09120000002");
    }

    @Test
    public void opensTheExamTheSurveyAndTheDownloadedFilesOfTheCourse() {
        actplaycourse3 page = ExamTest.openCourse("101");
        // The lecturer's name comes from the fourth "##" field of the recent extra built by
        // openCourse.
        assertTrue(AppHost.texts(page.layout).contains("مریم احمدی"));
        assertEquals(2, actplaycourse3._listques.getSize());
        AppHost.find(page.layout, "آزمون پایانی").performClick();
        Intent exam = shadowOf(page).getNextStartedActivity();
        assertEquals("ir.quadatec.actazmoon", exam.getComponent().getClassName());
        // The exam screen gets the course id as an int under "cId".
        assertEquals(101, exam.getIntExtra("cId", 0));
        AppHost.find(page.layout, "نظرسنجی دوره").performClick();
        assertEquals("ir.quadatec.actvote", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        AppHost.find(page.layout, "فایل‌های دانلود شده").performClick();
        Intent files = shadowOf(page).getNextStartedActivity();
        assertEquals("ir.quadatec.actoffline2", files.getComponent().getClassName());
        assertEquals("101", files.getStringExtra("courseid"));
        // The course name is the second "##" field of the recent extra, "دوره 101".
        assertEquals("دوره 101", files.getStringExtra("coursename"));
    }

    @Test
    public void theCourseGoesToTheFrontOfTheRecentListOnce() {
        ExamTest.openCourse("101");
        ExamTest.openCourse("102");
        ExamTest.openCourse("101");
        // Three opens of two courses leave two entries, with the reopened 101 at the front.
        assertEquals(2, starter._lastrecentlist.getSize());
        assertTrue(((String) starter._lastrecentlist.Get(0)).startsWith("101##"));
    }

    @Test
    public void aCourseWithoutQuestionsGivesAToastInsteadOfTheExam() {
        // Launched directly because openCourse waits for a non-empty _listquiz, which a course
        // with no questions would not give.
        actplaycourse3 page = AppHost.launch(actplaycourse3.class, new Intent()
                .putExtra("cid", 103).putExtra("recent", "103##مدیریت زمان##x##علی رضایی##90 دقیقه##95000"));
        AppHost.waitUntil(() -> AppHost.server != null && !AppHost.texts(page.layout).isEmpty());
        AppHost.find(page.layout, "آزمون پایانی").performClick();
        assertEquals("سؤالی برای این دوره ثبت نشده است!", ShadowToast.getTextOfLatestToast().toString());
        // The toast replaces the exam screen, so no activity is started.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
