package ir.quadatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Before
    public void setUp() throws Exception {
        AppHost.startProcess();
    }

    @Test
    public void signsInAndShowsTheCourses() throws Exception {
        main m = AppHost.launch(main.class, null);
        System.out.println(AppHost.texts(m.layout));
        m._etmobile.getObject().setText("09120000001");
        AppHost.find(m.layout, "ورود").performClick();
        AppHost.waitUntil(() -> File.Exists(File.getDirInternal(), "userId") && AppHost.texts(m.layout).contains("حسابداری مالی"));
        System.out.println(AppHost.texts(m.layout));
        assertEquals("1", File.ReadString(File.getDirInternal(), "userId"));
    }
}
