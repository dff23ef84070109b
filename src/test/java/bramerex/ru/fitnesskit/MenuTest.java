/*
 * Robolectric tests of the app's menu. Each test launches the app through TestScreen.launch,
 * drives the bottom bar or the menu-type setting, and waits on the main looper for the fragment in
 * the content frame to change. The tests share static state: the ClubServer started by TestApp,
 * Settings.MENU_TYPE and the User singleton. The @After method resets all three after every test,
 * so a side-menu or signed-in state never carries over into the next test in the same process.
 */
package bramerex.ru.fitnesskit;

import static bramerex.ru.fitnesskit.TestScreen.screen;
import static bramerex.ru.fitnesskit.TestScreen.tapTab;
import static bramerex.ru.fitnesskit.TestScreen.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bramerex.ru.fitnesskit.app.MainActivity;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.app.menu.view.MoreFragment;
import bramerex.ru.fitnesskit.modules.profile.account.view.AccountFragment;
import bramerex.ru.fitnesskit.modules.profile.inputdata.view.UserInputDataFragment;
import bramerex.ru.fitnesskit.modules.profile.login.view.SmsLoginFragment;
import bramerex.ru.fitnesskit.modules.schedule.timetable.view.TimeTableFragment;
import bramerex.ru.fitnesskit.modules.team.departments.view.DepartmentsFragment;
import bramerex.ru.fitnesskit.user.User;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MenuTest {

    /**
     * Runs after each test, whether it passed or failed, so every test starts with the tab-bar
     * menu type and a signed-out user whatever ran before it.
     */
    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
        Settings.MENU_TYPE = Settings.TAB_BAR_MENU_TYPE;
        User.getInstance().clear();
    }

    /** The "Ещё" tab's list, with the profile header at position 0. */
    private static ListView moreList(BottomNavigationBarActivity activity) throws InterruptedException {
        // Tapping the tab replaces the content frame's fragment. Waiting for a MoreFragment before
        // reading its view keeps findViewById from running against the previous screen's view.
        tapTab(activity, 11);
        waitFor(() -> screen(activity) instanceof MoreFragment);
        return screen(activity).requireView().findViewById(R.id.menu_list_view);
    }

    /** After an item of the "Ещё" list, the "Ещё" tab opens the list again. */
    @Test
    public void moreTabReopensItsListAfterAnItem() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        ListView list = moreList(activity);
        // Row 1 is the first menu item below the profile header at position 0. The row view is
        // built from the adapter only so it can be passed to performItemClick, which calls the
        // list's item-click listener with position 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        waitFor(() -> screen(activity) instanceof DepartmentsFragment);
        // Passes only if tapping tab 11 again replaces DepartmentsFragment with a MoreFragment,
        // which moreList's waitFor asserts.
        moreList(activity);
    }

    /** Signed out, the "Ещё" screen's profile header asks for a login and then opens the client's account under its tab. */
    @Test
    public void loginFromTheMoreHeaderOpensTheAccount() throws Exception {
        BottomNavigationBarActivity activity = (BottomNavigationBarActivity) TestScreen.launch();
        ListView list = moreList(activity);
        // Position 0 is the profile header. With no user signed in, its click leads to
        // SmsLoginFragment.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitFor(() -> screen(activity) instanceof SmsLoginFragment);
        TestSession.signInOnScreen(screen(activity).requireView(), "79161234567");
        waitFor(() -> screen(activity) instanceof UserInputDataFragment);
        // The client data form is submitted without editing any of its fields.
        screen(activity).requireView().findViewById(R.id.submitButton).performClick();
        waitFor(() -> screen(activity) instanceof AccountFragment);
        // Checks that the account opened under tab 17, rather than staying under the tab that
        // holds the list.
        assertEquals(17, activity.navigationBar.getBottomNavigationBar().getSelectedItemId());
    }

    /** With the side menu (menu type 1) in the settings, the app starts in the side menu's activity on the first module. */
    @Test
    public void sideMenuTypeStartsOnTheFirstModule() throws Exception {
        // Set before launch so the launcher's choice of activity sees it. The @After method sets
        // it back.
        Settings.MENU_TYPE = Settings.SIDE_MENU_TYPE;
        MainActivity activity = TestScreen.launch();
        // Compares exact classes. BottomNavigationBarActivity is also a MainActivity, so an
        // instanceof check would pass for the tab-bar menu too.
        assertEquals(MainActivity.class, activity.getClass());
        waitFor(() -> screen(activity) instanceof TimeTableFragment);
    }
}
