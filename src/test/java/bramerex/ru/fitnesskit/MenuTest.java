package bramerex.ru.fitnesskit;

import static bramerex.ru.fitnesskit.TestScreen.screen;
import static bramerex.ru.fitnesskit.TestScreen.waitFor;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MenuTest {

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
        Settings.MENU_TYPE = Settings.TAB_BAR_MENU_TYPE;
    }

    /** With the side menu (menu type 1) in the settings, the app starts in the side menu's activity on the first module. */
    @Test
    public void sideMenuTypeStartsOnTheFirstModule() throws Exception {
        Settings.MENU_TYPE = Settings.SIDE_MENU_TYPE;
        MainActivity activity = TestScreen.launch();
        assertEquals(MainActivity.class, activity.getClass());
        waitFor(() -> screen(activity) instanceof TimeTableFragment);
    }
}
