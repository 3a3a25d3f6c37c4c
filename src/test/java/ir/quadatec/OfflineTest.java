/*
 * Exercises actoffline2, the screen that lists and plays a course's downloaded files, reached from
 * course 101's page through ExamTest.openCourse. setUp signs in as user 2 and seeds what a
 * finished download leaves behind: a tbdata row for each file in the db under .fdw, the file
 * itself with known text, and a 60-second media entry for Robolectric's media player. The tests
 * cover playback and speed changes, opening the pdf behind the storage permission, and deleting a
 * file followed by the back key.
 */
package ir.quadatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import anywheresoftware.b4a.objects.streams.File;

import cn.jzvd.JZMediaManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {
    /**
     * Static so the helpers and the tests share the folder path that setUp computes.
     */
    static String FDW;

    @Before
    public void setUp() throws Exception {
        AppHost.startProcess();
        AppHost.signIn("2", "09120000002");
        FDW = File.getDirDefaultExternal() + "/.fdw/";
        // what a download leaves: the files in .fdw and their rows in the db
        SQLiteDatabase db = SQLiteDatabase.openDatabase(FDW + "db", null, SQLiteDatabase.OPEN_READWRITE);
        // Four rows belong to course 101 and one to 102, so the screen for 101 lists 4 files. Each
        // array follows the insert's column order: courseid, fileid, filename, filetype, title,
        // lesson.
        String[][] rows = {{"101", "1", "v1", "video", "معرفی", "درس ۱"}, {"101", "2", "v2", "video", "فرمول‌ها", "درس ۲"},
                {"101", "3", "a3", "audio", "گفتار", "درس ۳"}, {"101", "4", "p4", "pdf", "جزوه", "درس ۴"},
                {"102", "5", "v5", "video", "ترازنامه", "درس ۱"}};
        for (String[] r : rows) {
            db.execSQL("insert into tbdata (courseid, fileid, filename, filetype, title, lesson) values (?,?,?,?,?,?)", r);
            File.WriteString(FDW, r[2], "content of " + r[2]);
            // Robolectric's media player rejects a data source that has no registered info, so
            // each file is given a duration of 60000 ms.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(FDW + r[2]), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        db.close();
    }

    /**
     * Opens course 101's page, clicks its downloaded-files button and launches actoffline2 with
     * the intent that click started.
     */
    static actoffline2 openFiles() {
        actplaycourse3 page = ExamTest.openCourse("101");
        AppHost.find(page.layout, "فایل‌های دانلود شده").performClick();
        return AppHost.launch(actoffline2.class, shadowOf(page).getNextStartedActivity());
    }

    static ViewGroup rows(actoffline2 a) {
        return (ViewGroup) ((ViewGroup) a._lv.getObject()).getChildAt(0);
    }

    /**
     * Idles after the click so posted work, such as starting playback, finishes before the test
     * checks it.
     */
    static void tapRow(actoffline2 a, int row) {
        rows(a).getChildAt(row).performClick();
        AppHost.idle();
    }

    @Test
    public void playsAVideoAtTheSavedSpeedAndChangesTheSpeed() throws Exception {
        actoffline2 a = openFiles();
        // The window must carry FLAG_SECURE.
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertTrue(AppHost.texts(a.layout).contains("دوره 101"));
        // Course 101 has four rows, with the pdf last.
        assertEquals(4, rows(a).getChildCount());
        assertTrue(AppHost.texts(rows(a).getChildAt(3)).contains("جزوه"));
        // The first file is already loaded into the player when the screen opens, before any tap.
        assertTrue(a._video.getPath().endsWith("/.fdw/v1"));
        tapRow(a, 2);
        assertTrue("an audio file plays in the player", a._video.getPath().endsWith("/.fdw/a3"));
        tapRow(a, 1);
        assertTrue(a._video.getPath().endsWith("/.fdw/v2"));
        // The shared JZMediaManager must use actoffline2's static ms interface, whose speed and
        // player the test reads.
        assertSame(actoffline2.ms, JZMediaManager.instance().jzMediaInterface);
        assertEquals(1.0f, actoffline2.ms.speed, 0f);
        assertTrue(shadowOf(actoffline2.ms.mediaPlayer).isReallyPlaying());
        a._lblsetting.getObject().performClick();
        AppHost.idle();
        // Menu item id 4 selects 1.5x. The choice is saved as "1.5" in intSpeed and applied to the
        // playing media at once.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(4, 0);
        AppHost.idle();
        assertEquals("1.5", File.ReadString(File.getDirInternal(), "intSpeed"));
        assertEquals(1.5f, actoffline2.ms.speed, 0f);
        tapRow(a, 0);
        // Row 0 also plays at 1.5, so the saved speed carries over to the next file.
        assertEquals("the saved speed applies to the next video", 1.5f, actoffline2.ms.speed, 0f);
    }

    @Test
    public void thePdfOpensOnlyWithTheStoragePermissionAndIsCopiedOnce() throws Exception {
        actoffline2 a = openFiles();
        tapRow(a, 3);
        // The first pdf tap shows a dialog, and its positive button leads to the permission
        // request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // The permission result is delivered by hand with request code 1 and DENIED. The screen
        // shows the toast and starts no viewer, so the permission request is the only started
        // intent and the queue is empty after it.
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        AppHost.idle();
        assertEquals("دسترسی غیرمجاز!", ShadowToast.getTextOfLatestToast().toString());
        assertEquals("the permission request only", "android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        assertNull(shadowOf(a).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapRow(a, 3);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        Path copy = Path.of(File.getDirRootExternal(), "Download/Lessonbox/p4.pdf");
        assertEquals("file://" + copy, view.getData().toString());
        assertEquals("content of p4", Files.readString(copy, StandardCharsets.UTF_8));
        // Rewriting the source after the first copy and tapping again leaves the copy unchanged,
        // so an existing copy is not replaced.
        File.WriteString(FDW, "p4", "newer content");
        tapRow(a, 3);
        assertEquals("content of p4", Files.readString(copy, StandardCharsets.UTF_8));
    }

    @Test
    public void deletingAFileRemovesItsRowAndTheFileAndBackCloses() throws Exception {
        actoffline2 a = openFiles();
        ((ViewGroup) rows(a).getChildAt(0)).getChildAt(2).performClick();
        assertTrue(a._pnldel.getVisible());
        AppHost.find(a.layout, "انصراف").performClick();
        assertFalse(a._pnldel.getVisible());
        ((ViewGroup) rows(a).getChildAt(2)).getChildAt(2).performClick();
        // Confirming on row 2 removes both the a3 file and its row, leaving v2 on disk and 3 rows
        // in the list.
        AppHost.find(a.layout, "حذف").performClick();
        AppHost.idle();
        assertEquals("حذف فایل با موفقیت انجام شد!", ShadowToast.getTextOfLatestToast().toString());
        assertFalse(File.Exists(FDW, "a3"));
        assertTrue(File.Exists(FDW, "v2"));
        assertEquals(3, rows(a).getChildCount());
        assertFalse(AppHost.texts(rows(a)).contains("گفتار"));
        ((ViewGroup) rows(a).getChildAt(0)).getChildAt(2).performClick();
        // With the panel open, the first back key only hides the panel and the second finishes the
        // activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHost.idle();
        assertFalse(a._pnldel.getVisible());
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHost.idle();
        assertTrue(a.isFinishing());
    }
}
