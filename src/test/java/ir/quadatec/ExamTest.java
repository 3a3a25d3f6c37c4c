/*
 * Robolectric tests of the exam screen, plus helpers that CoursePageTest also uses. openCourse
 * opens a course page with a built recent extra. openExam goes from course 101's page to the exam,
 * and answer finds an option panel by its tag. click presses a view and runs its posts, and
 * lastEnd picks the end box's send label. The tests cover a full answer run with its posted result
 * and score dialog, and answer selection toggling. They also cover the refusals of the end step
 * and the back key's two stages.
 */
package ir.quadatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    @Before
    public void setUp() throws Exception {
        AppHost.startProcess();
        AppHost.signIn("2", "09120000002");
    }

    static actplaycourse3 openCourse(String cid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), actplaycourse3.class);
        i.putExtra("cid", Integer.valueOf(cid));
        i.putExtra("stream", "no");
        // The "##" fields are id, name, image link, lecturer, duration and a trailing 0.
        i.putExtra("recent", cid + "##دوره " + cid + "##https://app.example/img/" + cid + ".jpg##مریم احمدی##45 دقیقه##0");
        actplaycourse3 a = AppHost.launch(actplaycourse3.class, i);
        // The page counts as ready only once its quiz list has loaded.
        AppHost.waitUntil(() -> actplaycourse3._listquiz.getSize() > 0);
        return a;
    }

    /** Opens the exam from course 101's page, as a user does, and waits out its one-second start. */
    static actazmoon openExam() {
        actplaycourse3 page = openCourse("101");
        AppHost.find(page.layout, "آزمون پایانی").performClick();
        // Robolectric only records the started intent, so the test launches the exam from that
        // intent itself.
        actazmoon exam = AppHost.launch(actazmoon.class, shadowOf(page).getNextStartedActivity());
        // waitUntil's clock steps carry the exam past its one-second start, after which the end
        // panel is initialized.
        AppHost.waitUntil(() -> exam._pnlbackend.IsInitialized());
        return exam;
    }

    /** The visible answer panel of that question and original answer index (tag "id#index"). */
    static ViewGroup answer(View root, String tag) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // Putting the tag first makes untagged views, whose tag is null, fail the check instead of
        // throwing.
        if (tag.equals(root.getTag())) return (ViewGroup) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ViewGroup g = answer(((ViewGroup) root).getChildAt(i), tag);
                if (g != null) return g;
            }
        return null;
    }

    static void click(View v) {
        // A missing view fails here with an assertion instead of a NullPointerException in
        // performClick.
        assertNotNull(v);
        v.performClick();
        // Runs what the click posted so the next check sees the updated screen.
        AppHost.idle();
    }

    @Test
    public void answeringTheExamPostsTheResultAndShowsTheScore() throws Exception {
        actazmoon exam = openExam();
        // The counter uses Extended Arabic-Indic digits: question 1 of 3.
        assertTrue(AppHost.texts(exam.layout).contains("۱ / ۳"));
        assertTrue(AppHost.texts(exam.layout).contains("اکسل برای چه کاری است؟"));
        click(answer(exam.layout, "11#0"));
        click(AppHost.find(exam.layout, "سؤال بعدی"));
        assertTrue(AppHost.texts(exam.layout).contains("۲ / ۳"));
        click(answer(exam.layout, "12#1"));
        // On question 2 of 3 the end button must not be shown yet.
        assertNull("the end button shows on the last question only", AppHost.find(exam.layout, "پایان آزمون"));
        click(AppHost.find(exam.layout, "سؤال بعدی"));
        // On the last question the next button is gone.
        assertNull(AppHost.find(exam.layout, "سؤال بعدی"));
        click(AppHost.find(exam.layout, "پایان آزمون"));
        // The end box counts answered questions: two of three here, because question 3 was
        // skipped.
        assertTrue(AppHost.texts(exam.layout).contains("شما به ۲ از ۳ سؤال پاسخ دادید."));
        TextView[] ends = {null};
        // The one-element array lets the lambda hand back the label it found.
        AppHost.waitUntil(() -> (ends[0] = lastEnd(exam.layout)) != null);
        // The click goes to the label's parent container.
        click((View) ends[0].getParent());
        AppHost.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Each answered question is posted as "id*answerIndex@", in answer order, with rate=1,
        // user 2 and course 101.
        assertEquals("exam rate=1 user=2 course=101 result=11*0@12*1@", AppHost.server.results.get(0));
        AlertDialog score = ShadowAlertDialog.getLatestAlertDialog();
        // The score dialog's title uses the same "x / y" form in Arabic-Indic digits.
        assertEquals("۱ / ۳", shadowOf(score).getTitle().toString());
        score.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        // Confirming the score closes the exam.
        assertTrue(exam.isFinishing());
    }

    /** The end label inside the end box (the box's send button, not the bottom bar's). */
    static TextView lastEnd(View root) {
        return lastLabel(root, "پایان آزمون");
    }

    /** The last visible label with that text, breadth first. */
    static TextView lastLabel(View root, String text) {
        TextView found = null;
        java.util.ArrayDeque<View> q = new java.util.ArrayDeque<>();
        q.add(root);
        while (!q.isEmpty()) {
            View v = q.poll();
            if (v.getVisibility() != View.VISIBLE) continue;
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) found = (TextView) v;
            // Visiting level by level and overwriting found leaves the last match in breadth-first
            // order. Hidden subtrees are skipped.
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) q.add(((ViewGroup) v).getChildAt(i));
        }
        return found;
    }

    @Test
    public void tappingAnAnswerSelectsDeselectsAndMovesTheSelection() {
        actazmoon exam = openExam();
        click(answer(exam.layout, "11#1"));
        assertEquals(1, exam._listanswerselected.getSize());
        // A selected option's first child turns white. When deselected it goes back to 0xFF333333.
        assertEquals(0xFFFFFFFF, ((TextView) answer(exam.layout, "11#1").getChildAt(0)).getCurrentTextColor());
        click(answer(exam.layout, "11#1"));
        assertEquals(0, exam._listanswerselected.getSize());
        assertEquals(0xFF333333, ((TextView) answer(exam.layout, "11#1").getChildAt(0)).getCurrentTextColor());
        click(answer(exam.layout, "11#1"));
        // Choosing a second option of the same question replaces the first, so the count stays 1
        // and the stored answer is the string "2".
        click(answer(exam.layout, "11#2"));
        assertEquals(1, exam._listanswerselected.getSize());
        assertEquals("2", ((java.util.Map<?, ?>) exam._listanswerselected.Get(0)).get("answer"));
        assertEquals(0xFF333333, ((TextView) answer(exam.layout, "11#1").getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void endingIsRefusedWithNoAnswerNoConnectionOrAZeroFromTheServer() throws Exception {
        actazmoon exam = openExam();
        click(AppHost.find(exam.layout, "سؤال بعدی"));
        click(AppHost.find(exam.layout, "سؤال بعدی"));
        click(AppHost.find(exam.layout, "پایان آزمون"));
        // Ending with no answers is refused with a toast.
        assertEquals("شما به هیچ سؤالی پاسخ نداده\u200cاید!", ShadowToast.getTextOfLatestToast().toString());
        click(answer(exam.layout, "13#0"));
        click(AppHost.find(exam.layout, "پایان آزمون"));
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The connected network is saved so it can be restored after the offline check.
        android.net.NetworkInfo connected = cm.getActiveNetworkInfo();
        // A null active network is what _checkconnection reads as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        click((View) lastEnd(exam.layout).getParent());
        assertEquals("اتصال به اینترنت نیاز است!", ShadowToast.getTextOfLatestToast().toString());
        shadowOf(cm).setActiveNetworkInfo(connected);
        // User 99 stands for the server refusal named in the test: the error toast shows and the
        // server records no result.
        AppHost.signIn("99", "09129999999");
        click((View) lastEnd(exam.layout).getParent());
        AppHost.waitUntil(() -> "خطا در ثبت پاسخنامه!!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppHost.server.results.isEmpty());
    }

    @Test
    public void backClosesTheEndBoxThenAsksBeforeLeaving() {
        actazmoon exam = openExam();
        click(answer(exam.layout, "11#0"));
        click(AppHost.find(exam.layout, "سؤال بعدی"));
        click(AppHost.find(exam.layout, "سؤال بعدی"));
        click(AppHost.find(exam.layout, "پایان آزمون"));
        assertTrue(exam._pnlbackend.getVisible());
        // The first back press hides the open end box instead of leaving.
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHost.idle();
        assertFalse(exam._pnlbackend.getVisible());
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHost.idle();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button dismisses the exit question and keeps the exam open.
        exit.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        AppHost.idle();
        assertFalse(exam.isFinishing());
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHost.idle();
        // The positive button confirms leaving and finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertTrue(exam.isFinishing());
    }
}
