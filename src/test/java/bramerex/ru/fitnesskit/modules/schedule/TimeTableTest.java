/*
 * Drives the timetable screen under Robolectric by launching the tab-bar activity, whose first tab
 * is the timetable, and checking what the day page, week strip, filters and lesson screens show.
 * Tests set static settings (design, default filter, weeks-picker button type) before launching.
 * The @After method puts those settings back and stops TestApp.server, and @Before empties the
 * shared Filter singleton, so one test's state does not reach the next. Helpers walk view trees to
 * find texts, and they pump the main looper so that loaded data reaches the screen before the
 * assertions run.
 */
package bramerex.ru.fitnesskit.modules.schedule;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.TestApp;
import bramerex.ru.fitnesskit.TestScreen;
import bramerex.ru.fitnesskit.app.club.ClubSettings;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign;
import bramerex.ru.fitnesskit.app.dagger.Settings;
import bramerex.ru.fitnesskit.app.menu.view.BottomNavigationBarActivity;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree;
import bramerex.ru.fitnesskit.modules.profile.login.view.SmsLoginFragment;
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.view.LessonDescriptionFragment;
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.Filter;
import bramerex.ru.fitnesskit.modules.schedule.timetable.ScheduleSettings;
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.WeeksPickerButtonType;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TimeTableTest {

    /**
     * Activity under test, set by launch() or by restoring a controller; todayView() reads
     * fragments from it, so it must be set first.
     */
    private BottomNavigationBarActivity main;

    @Before
    public void noFilter() {
        // Filter is a singleton, so an evening choice made in one test would otherwise narrow
        // another test's lessons.
        Filter.getInstance().clear();
    }

    @After
    public void stopServer() throws Exception {
        TestApp.server.stop();
        // Resets the statics that individual tests overwrite, so a SURGUT design or a SELECT_CLUB
        // button does not carry into later tests.
        Settings.DEFAULT_TIMETABLE_FILTER = FeeFree.All;
        Settings.DESIGN = TypeDesign.OLD;
        ScheduleSettings.WEEKS_PICKER_BUTTON_TYPE = WeeksPickerButtonType.TODAY;
    }

    /**
     * Depth-first search in child order that checks a view before its children; it returns the
     * first exact text match, or null when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Putting the instanceof check in the loop condition ends the loop at once for views that
        // are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Twenty rounds of a 50 ms sleep followed by a looper idle give about one second for work on
     * other threads to post back and have those posts run. A single idle would only run what is
     * already queued.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void texts(View view, List<String> out) {
        // Only visible (isShown also checks ancestors) and non-empty texts are kept, so hidden or
        // blank labels never enter the asserted lists.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The day page on screen. */
    private View todayView() throws InterruptedException {
        // Idles first so the page reflects loaded data before it is read.
        idle();
        Fragment timetable = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ViewPager2 pager = timetable.requireView().findViewById(R.id.daysViewPager);
        // Looks up the page by the tag FragmentStateAdapter gives it, "f" followed by its item id,
        // using the current position as that id.
        return timetable.getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem()).requireView();
    }

    /** The texts of the day page on screen. */
    private List<String> today() throws InterruptedException {
        List<String> out = new ArrayList<>();
        texts(todayView(), out);
        return out;
    }

    private void launch() {
        // the tab bar opens its first item, the timetable (menu type 3)
        main = Robolectric.buildActivity(BottomNavigationBarActivity.class).setup().get();
    }

    @Test
    public void theTimetableShowsTheSelectedClubsLessonsOfTheDay() throws Exception {
        launch();
        List<String> shown = today();
        // The list itself is the failure message, so a failed assertion prints everything that was
        // shown.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Утренняя йога", "08:00", "09:00", "Мария", "Зал 2")));
        RecyclerView lessons = todayView().findViewById(R.id.lessonsRecyclerView);
        // three lessons of club 1, each with its divider; club 2's lesson is not among them
        assertEquals(6, lessons.getAdapter().getItemCount());
        // Scrolling makes the recycler bind rows further down, so their texts enter the tree that
        // today() reads.
        lessons.scrollToPosition(4);
        shown = today();
        assertTrue(shown.toString(), shown.contains("Пилатес") && !shown.contains("Аквааэробика"));
    }

    /**
     * With the club button, the week strip opens the clubs in a pull-up; after Android restores the app, the club
     * picked there closes it and the timetable stays, now for that club.
     */
    @Test
    public void theClubPickedInThePullUpIsTheTimetablesClub() throws Exception {
        // Set before the activity is built, so the week strip's today button acts as the club
        // button.
        ScheduleSettings.WEEKS_PICKER_BUTTON_TYPE = WeeksPickerButtonType.SELECT_CLUB;
        ActivityController<BottomNavigationBarActivity> controller =
                Robolectric.buildActivity(BottomNavigationBarActivity.class).setup();
        idle();
        controller.get().findViewById(R.id.today).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // From here main is the restored activity, and the pull-up is looked up again as the
        // latest dialog.
        main = TestScreen.restore(controller).get();
        idle();
        Dialog pullUp = ShadowDialog.getLatestDialog();
        View club = withText(pullUp.getWindow().getDecorView(), "Платинум Север");
        // Climbs from the matched text to the RecyclerView's direct child, which is the row
        // clicked as a list item. If the text is not found, club is null and this throws.
        while (!(club.getParent() instanceof RecyclerView)) {
            club = (View) club.getParent();
        }
        club.performClick();
        idle();
        assertFalse(pullUp.isShowing());
        assertFalse(main.isFinishing());
        // Picking that club must leave club id 2 selected.
        assertEquals(2, ClubSettings.Companion.getSelectedClubId());
    }

    /** A tap on a lesson opens its description, which the stand-in finds by the day's appointment id. */
    @Test
    public void tappingALessonOpensItsDescription() throws Exception {
        launch();
        View item = withText(todayView(), "Утренняя йога");
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        idle();
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(screen instanceof LessonDescriptionFragment);
        assertTrue(withText(screen.requireView(), "Утренняя йога") != null);
        // The description replaces content_frame instead of opening a dialog; a null latest dialog
        // also passes.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A guest's "Записаться" on a lesson opens the login on top of it: Back shows the lesson again. */
    @Test
    public void backFromAGuestsLoginShowsTheLessonAgain() throws Exception {
        launch();
        // tomorrow's lessons are still to come at any hour of the test
        ViewPager2 pager = main.findViewById(R.id.daysViewPager);
        // Moves one page forward; todayView() then resolves the new current page.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        View item = withText(todayView(), "Утренняя йога");
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        idle();
        main.findViewById(R.id.lessonDescriptionSubscribe).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SmsLoginFragment);
        // Activity acts on Back at key-up after a tracked key-down, so both events are needed.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(screen instanceof LessonDescriptionFragment);
        // isShown checks that the lesson is visible again, not only still present in the tree.
        assertTrue(withText(screen.requireView(), "Утренняя йога").isShown());
    }

    /** The week strip's day labels start on Monday, as its dates do: today's date stands under today's weekday. */
    @Test
    public void theWeekStripShowsTodayUnderItsWeekday() throws Exception {
        launch();
        idle();
        ViewPager2 strip = main.findViewById(R.id.weeksViewPager);
        ViewGroup week = (ViewGroup) ((RecyclerView) strip.getChildAt(0))
                .findViewHolderForAdapterPosition(strip.getCurrentItem()).itemView;
        String[] labels = main.getResources().getStringArray(R.array.schedule_timetable_week_days);
        Calendar today = Calendar.getInstance();
        // Seven consecutive days have distinct days of the month, so the date number matches
        // exactly one day column in the week.
        String date = String.valueOf(today.get(Calendar.DAY_OF_MONTH));
        // the labels run Monday to Sunday
        String weekday = labels[(today.get(Calendar.DAY_OF_WEEK) + 5) % 7];
        View column = withText(week, date);
        // Climbs to the week's direct child, which is the day column, to read its weekDay label.
        while (column.getParent() != week) {
            column = (View) column.getParent();
        }
        assertEquals(weekday, ((TextView) column.findViewById(R.id.weekDay)).getText().toString());
    }

    @Test
    public void withTheServerDownTheDayShowsNoConnection() throws Exception {
        // Stopping the server before launch makes the first load fail; the @After stop runs as
        // well.
        TestApp.server.stop();
        launch();
        assertTrue(today().contains("Нет подключения к интернету"));
    }

    /** The old filter: evening lessons only; the filter is stored for the next start. */
    @Test
    public void aChosenFilterNarrowsTheDaysLessons() throws Exception {
        launch();
        idle();
        // Opens the old filter; the next two clicks choose evening and confirm the choice.
        main.findViewById(R.id.filterIndicatorView).performClick();
        idle();
        main.findViewById(R.id.evening).performClick();
        main.findViewById(R.id.rightTextButton).performClick();
        List<String> shown = today();
        assertTrue(shown.toString(), shown.contains("Пилатес"));
        assertTrue(shown.toString(), !shown.contains("Утренняя йога") && !shown.contains("Функциональный тренинг"));
        // The preferences file and the key share one name; if the value is missing, the "" default
        // makes the check below fail.
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences(Filter.FILTER_SHARED_PREFERENCE, MODE_PRIVATE)
                .getString(Filter.FILTER_SHARED_PREFERENCE, "");
        assertTrue(stored, stored.contains("Evening"));
    }

    /** Filter2 (the other design): the evening of the time selector. */
    @Test
    public void filter2NarrowsTheDaysLessons() throws Exception {
        // With SURGUT, the same indicator opens the other filter screen.
        Settings.DESIGN = TypeDesign.SURGUT;
        launch();
        idle();
        main.findViewById(R.id.filterIndicatorView).performClick();
        idle();
        // Clicks the matched text view itself, not its row, inside recyclerView2.
        withText(main.findViewById(R.id.recyclerView2), "Вечер").performClick();
        idle();
        main.findViewById(R.id.applyBtn).performClick();
        List<String> shown = today();
        assertTrue(shown.toString(), shown.contains("Пилатес") && !shown.contains("Утренняя йога"));
    }

    @Test
    public void theDefaultFilterOfTheSettingsIsAppliedAtFirst() throws Exception {
        // The default is applied at launch without touching the filter UI, so only the commercial
        // lesson remains.
        Settings.DEFAULT_TIMETABLE_FILTER = FeeFree.Commercial;
        launch();
        List<String> shown = today();
        assertTrue(shown.toString(), shown.contains("Функциональный тренинг"));
        assertTrue(shown.toString(), !shown.contains("Пилатес") && !shown.contains("Утренняя йога"));
    }
}
