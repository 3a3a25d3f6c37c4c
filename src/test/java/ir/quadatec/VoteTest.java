/*
 * Tests the course survey screen actvote, opened from course 101's page. answerAndEnd picks one
 * answer for each of the two questions, ends the survey, checks the summary and confirms. One test
 * expects the server to record the answers and show a thanks dialog whose button closes the
 * screen. The other signs in as an unknown user after the screen opens and expects the error toast
 * with nothing recorded.
 */
package ir.quadatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoteTest {
    @Before
    public void setUp() throws Exception {
        AppHost.startProcess();
        AppHost.signIn("3", "09120000003");
    }

    static actvote openSurvey() {
        actplaycourse3 page = ExamTest.openCourse("101");
        AppHost.find(page.layout, "نظرسنجی دوره").performClick();
        return AppHost.launch(actvote.class, shadowOf(page).getNextStartedActivity());
    }

    /**
     * The chosen answer tags, 21#0 and 22#1, come back in the posted result of the first test as
     * 21*0@22*1@.
     */
    static void answerAndEnd(actvote vote) {
        assertTrue(AppHost.texts(vote.layout).contains("کیفیت تدریس چطور بود؟"));
        ExamTest.click(ExamTest.answer(vote.layout, "21#0"));
        ExamTest.click(AppHost.find(vote.layout, "سؤال بعدی"));
        ExamTest.click(ExamTest.answer(vote.layout, "22#1"));
        ExamTest.click(AppHost.find(vote.layout, "پایان نظرسنجی"));
        assertTrue(AppHost.texts(vote.layout).contains("شما به ۲ از ۲ سؤال پاسخ دادید."));
        // The last label carrying the end text sits inside the confirm control, so its parent is
        // the view that is clicked.
        ExamTest.click((View) ExamTest.lastLabel(vote.layout, "پایان نظرسنجی").getParent());
    }

    @Test
    public void theSurveyIsPostedAndThanksTheUser() {
        actvote vote = openSurvey();
        answerAndEnd(vote);
        AppHost.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("survey user=3 course=101 result=21*0@22*1@", AppHost.server.results.get(0));
        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("از شما بابت شرکت در این نظرسنجی سپاسگزاریم", shadowOf(thanks).getMessage().toString());
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertTrue(vote.isFinishing());
    }

    @Test
    public void aZeroFromTheServerShowsTheSurveyErrorToast() throws Exception {
        actvote vote = openSurvey();
        // Signing in as 99 after the screen has opened makes the post go out as that user, and the
        // test expects a zero reply, shown as the error toast.
        AppHost.signIn("99", "09129999999");
        answerAndEnd(vote);
        AppHost.waitUntil(() -> "خطا در ارسال نظرسنجی!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppHost.server.results.isEmpty());
    }
}
