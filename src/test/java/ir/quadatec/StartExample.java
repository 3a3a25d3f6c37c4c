package ir.quadatec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the server stand-in and the starter service (the host's part),
 * launches main and prints what its screen shows. With -Dmobile=<number> it signs in with that
 * number first and prints the home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        AppHost.startProcess();
        main m = AppHost.launch(main.class, null);
        System.out.println("main shows: " + AppHost.texts(m.layout));
        String mobile = System.getProperty("mobile", "");
        if (mobile.isEmpty()) return;
        m._etmobile.getObject().setText(mobile);
        AppHost.find(m.layout, "ورود").performClick();
        AppHost.waitUntil(() -> main._homeshown && AppHost.texts(m.layout).size() > 4);
        System.out.println("main shows: " + AppHost.texts(m.layout));
    }
}
